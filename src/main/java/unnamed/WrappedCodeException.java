/*
 * Media3 DataSourceException that passes its cause and integer error code unchanged to the
 * superclass.
 */
package unnamed;

public final class WrappedCodeException extends androidx.media3.datasource.DataSourceException {
    public WrappedCodeException(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}

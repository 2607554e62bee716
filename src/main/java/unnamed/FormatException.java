/*
 * Checked exception that carries a cause together with the media Format involved.
 */
package unnamed;

public final class FormatException extends Exception {

    public final androidx.media3.common.Format format;

    public FormatException(Exception exc, androidx.media3.common.Format fmt) {
        super(exc);
        format = fmt;
    }
}

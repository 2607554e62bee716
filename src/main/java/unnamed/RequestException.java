/*
 * Media3 DecoderException subtype that passes a message, and optionally a cause, straight to its
 * superclass.
 */
package unnamed;

public final class RequestException extends androidx.media3.decoder.DecoderException {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

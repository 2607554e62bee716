/*
 * An SSLException subtype carrying a message and an underlying cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslWrapperException extends SSLException {
    public SslWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}

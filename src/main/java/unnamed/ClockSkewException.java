package unnamed;

import java.io.IOException;

/**
 * Thrown by DateCorrectionInterceptor in place of a certificate time failure on the supplied host: the device clock is
 * wrong, not the server. An IOException, so the call fails like any other network failure.
 */
public final class ClockSkewException extends IOException {
    public ClockSkewException(String message, Throwable cause) {
        super(message, cause);
    }
}

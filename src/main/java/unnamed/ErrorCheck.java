package unnamed;

import java.util.logging.Logger;

/**
 * The socket helpers' log and error test (TimeoutSocketCloser): okio's logger, and whether an AssertionError from
 * closing a socket is Android's known getsockname failure, which is logged and not thrown.
 */
public final class ErrorCheck {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private ErrorCheck() {
    }

    public static boolean isKnownCloseError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() == null && message != null && message.contains("getsockname failed");
    }
}

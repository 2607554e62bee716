package unnamed;

/**
 * Carries the causing exception together with a numeric error code.
 */
public final class WrappedCodeException extends CodedException {
    public WrappedCodeException(Exception cause, int errorCode) {
        super(cause, errorCode);
    }
}

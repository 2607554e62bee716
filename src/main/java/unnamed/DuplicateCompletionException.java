package unnamed;

/**
 * Thrown when a task that has already completed is completed again; the message tells how it
 * ended and the cause is its failure, if any.
 */
public final class DuplicateCompletionException extends IllegalStateException {
    public DuplicateCompletionException(String message, Throwable cause) {
        super(message, cause);
    }
}

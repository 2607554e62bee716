/*
 * Holds the Throwable that made a future fail; FAILURE is one shared instance.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new ShortCircuitException("Failure occurred while trying to finish a future.", (byte) 1));

    public final Throwable cause;

    public FutureFailure(Throwable cause) {
        boolean isPinned = BaseFuture.generateCauses;
        // Calling getClass makes a null cause throw NullPointerException.
        cause.getClass();
        this.cause = cause;
    }
}

package unnamed;

/**
 * The value a cancelled future holds (Guava AbstractFuture's Cancellation): CancellableFuture.isCancelled tests for
 * it, and nothing else reads it.
 */
public final class CancelledMarker {
}

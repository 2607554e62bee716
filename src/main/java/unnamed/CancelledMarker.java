package unnamed;

// CancelledMarker: the value a cancelled future stores (Guava's AbstractFuture.Cancellation); written from its
// callers, FutureBase.isCancelled and CancellableFuture.isCancelled, which only test for it. Nothing stores one yet.
public final class CancelledMarker {
}

package unnamed;

// FutureBase: the base of the settable futures (Guava's AbstractFuture); its callers are WaiterNode, which
// records the waiting thread through atomicHelper.putThread, and CancellableFuture, which reads value and overrides
// isCancelled. The helper sets the node's volatile thread field directly (AbstractFuture's synchronized helper does
// the same).
public abstract class FutureBase {
    /** The future's result, or a CancelledMarker once it is cancelled (CancellableFuture.isCancelled reads it). */
    public volatile Object value;

    public abstract boolean isCancelled();

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}

package unnamed;

// FutureBase: the base of the settable futures (Guava's AbstractFuture); written from its caller WaiterNode, which
// records the waiting thread through atomicHelper.putThread. The helper sets the node's volatile thread field
// directly (AbstractFuture's synchronized helper does the same). value is the future's result slot and isCancelled
// reads it as AbstractFuture does (written from CancellableFuture, AbstractFuture's TrustedFuture, which reads both).
public abstract class FutureBase {
    public volatile Object value;

    public boolean isCancelled() {
        return this.value instanceof CancelledMarker;
    }

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}

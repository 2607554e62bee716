package unnamed;

// FutureBase: the base of the settable futures (Guava's AbstractFuture); written from its caller WaiterNode, which
// records the waiting thread through atomicHelper.putThread. The helper sets the node's volatile thread field
// directly (AbstractFuture's synchronized helper does the same).
public abstract class FutureBase {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}

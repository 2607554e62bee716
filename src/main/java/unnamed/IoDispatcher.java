/*
 * Singleton coroutine dispatcher that puts every task on one shared scheduler queue, with
 * dispatchYield differing only in its third enqueue flag.
 */
package unnamed;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineContext2.scheduler.queue.enqueue(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineContext2.scheduler.queue.enqueue(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        AdState.checkParallelism(i);
        // At or above the threshold this dispatcher is returned as is; below it the superclass
        // builds the limited dispatcher.
        return i >= ParallelismLimits.THRESHOLD ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

/*
 * Runs one call on a scheduler and hands its outcome to a tracker's result queue. Success and
 * failure both become a CallResult, so the queue gets no raw exception from the call.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueueingTask extends ScheduledTask {
    public final Call2 source;
    public final CallTracker resultQueue;

    public QueueingTask(String str, Call2 call2, CallTracker callTracker) {
        super(str, true);
        this.source = call2;
        this.resultQueue = callTracker;
    }

    @Override
    public final long runOnce() {
        try {
            Call2 call2 = this.source;
            CallResult callResult;
            try {
                callResult = call2.execute();
            } catch (Throwable th) {
                // A throw from execute is wrapped in a CallResult together with the call instead
                // of propagating.
                callResult = new CallResult(call2, th, 2);
            }
            // The result is queued with put, which blocks while the deque is full.
            CallTracker callTracker = this.resultQueue;
            // only calls that are still tracked get their result queued
            if (((CopyOnWriteArrayList) callTracker.activeCalls).contains(call2)) {
                ((LinkedBlockingDeque) callTracker.results).put(callResult);
            }
            return -1L;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; the unchecked generic cast lets it
     * pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

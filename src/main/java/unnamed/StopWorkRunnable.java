/*
 * Runnable that stops one piece of work, identified by workSpecId, in a WorkQueue. A forced stop
 * removes the work by id unconditionally. Otherwise removal happens only when no foreground work
 * holds the id and the id's run set contains this exact workSpecId. Removal runs under the queue
 * lock, and the interrupt with stopReason runs after the lock is released.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {

    public final WorkQueue processor;

    public final WorkSpecId workSpecId;

    public final boolean forceStop;

    public final int stopReason;

    public StopWorkRunnable(WorkQueue workQueue, WorkSpecId workSpecId, boolean forceStop, int stopReason) {
        // The getClass calls fail fast with a NullPointerException on a null queue or id.
        workQueue.getClass();
        workSpecId.getClass();
        this.processor = workQueue;
        this.workSpecId = workSpecId;
        this.forceStop = forceStop;
        this.stopReason = stopReason;
    }

    @Override
    public final void run() {
        boolean forceStop = this.forceStop;
        WorkQueue workQueue = this.processor;
        WorkSpecId workSpecId = this.workSpecId;
        stop: {
            if (forceStop) {
                int reason = this.stopReason;
                String id = workSpecId.id.value;
                WorkHandle handle;
                synchronized (workQueue.lock) {
                    handle = workQueue.removeWork(id);
                }
                WorkQueue.interrupt(handle, reason);
            } else {
                int reason = this.stopReason;
                String id = workSpecId.id.value;
                WorkHandle handle;
                synchronized (workQueue.lock) {
                    // work running in the foreground is not stopped here
                    if (workQueue.foregroundWork.get(id) != null) {
                        Logger3.get().getClass();
                        // Leaving the labeled block skips both removal and interrupt but still
                        // reaches the logging below.
                        break stop;
                    }
                    Set set = (Set) workQueue.workRuns.get(id);
                    // A missing set, or one without this exact workSpecId, means no run is
                    // registered for it, so nothing is stopped.
                    if (set == null || !set.contains(workSpecId)) {
                        break stop;
                    }
                    handle = workQueue.removeWork(id);
                }
                WorkQueue.interrupt(handle, reason);
            }
        }
        Logger3 logger = Logger3.get();
        Logger3.tag("StopWorkRunnable");
        String stoppedId = this.workSpecId.id.value;
        logger.getClass();
    }
}

/*
 * Holds the state for resuming a suspended call on a ConstraintTrackingWorker. invokeSuspend
 * stores the resumed value, then passes this object back to worker.e.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerSuspendContinuation extends ContextBoundTask {
    public AsyncWorker continuationState;
    public Object result;
    public int suspendFlags;
    public final ConstraintTrackingWorker worker;

    public WorkerSuspendContinuation(ConstraintTrackingWorker constraintTrackingWorker, ContextBoundTask contextBoundTask) {
        super(contextBoundTask);
        this.worker = constraintTrackingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the other bits, so suspendFlags becomes negative.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.worker.e(this);
    }
}

package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

public final class ChildJobHandle extends JobNode implements ChildHandle {
    public final ChildJob parentJob;

    public ChildJobHandle(ChildJob parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        // Forwards the cause to the job's childCancelled and reports its result.
        return getJob().childCancelled(th);
    }

    @Override
    public final void invoke(Throwable th) {
        // On completion, passes the job to the parent job's parentCancelled.
        this.parentJob.parentCancelled(getJob());
    }

    @Override
    public final Job getParent() {
        return getJob();
    }
}

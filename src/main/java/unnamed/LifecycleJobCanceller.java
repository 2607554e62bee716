/*
 * Ties a coroutine scope to an Android lifecycle by cancelling the context's Job once the
 * lifecycle reaches DESTROYED. It cancels at once if the lifecycle is already destroyed when the
 * object is built. Otherwise it waits for a lifecycle event that finds the state at DESTROYED,
 * then removes itself as an observer and cancels the Job.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleJobCanceller implements EventHandler3, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleJobCanceller(Lifecycle lifecycle, CoroutineContext context) {
        context.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = context;
        // The constructor does not register itself as an observer; it only covers the case where
        // the lifecycle is already destroyed.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // A context without a Job has nothing to cancel.
            Job job = context.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void handle(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest lifecycle state, so this test holds only when the state is
        // exactly DESTROYED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = this.coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

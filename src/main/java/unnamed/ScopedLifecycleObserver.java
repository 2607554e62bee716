/*
 * Lifecycle handler that runs a block in a coroutine while the owner is between two chosen events.
 * On startEvent it launches a GuardedBlock built from the mutex and block in the given scope, and
 * stores the Job in the shared holder. On stopEvent it cancels and clears that job. On ON_DESTROY
 * it resumes the waiting continuation with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class ScopedLifecycleObserver implements EventHandler3 {

    public final Ref.ObjectRef holder;
    public final CancellableContinuation continuation;

    public final Lifecycle.Event startEvent;
    public final Mutex waiter;

    public final Lifecycle.Event stopEvent;
    public final Function2 block;

    public final CoroutineScope scope;

    public ScopedLifecycleObserver(Lifecycle.Event event, Ref.ObjectRef holder, CoroutineScope scope, Lifecycle.Event event2, CancellableContinuation continuation, Mutex waiter, Function2 coroutineContinuation2) {
        this.startEvent = event;
        this.holder = holder;
        this.scope = scope;
        this.stopEvent = event2;
        this.continuation = continuation;
        this.waiter = waiter;
        this.block = coroutineContinuation2;
    }

    @Override
    public final void handle(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.startEvent) {
            GuardedBlock coroutine = new GuardedBlock(this.waiter, this.block, null);
            // This overwrites holder.element; a job stored earlier is not cancelled here.
            this.holder.element = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return;
        }
        // This is not an else branch. If stopEvent is ON_DESTROY, one call both cancels the job
        // and resumes the continuation.
        if (event == this.stopEvent) {
            Job job = (Job) this.holder.element;
            // The holder may be empty if stopEvent arrives before any startEvent, and then only
            // the clear runs.
            if (job != null) {
                job.cancel(null);
            }
            this.holder.element = null;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.continuation.resumeWith(UnitObject.INSTANCE);
        }
    }
}

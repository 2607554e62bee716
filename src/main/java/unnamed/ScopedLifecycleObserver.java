package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

/**
 * Runs a coroutine between startEvent and stopEvent, and resumes the continuation on ON_DESTROY.
 */
public final class ScopedLifecycleObserver implements EventHandler3 {

    public final Ref.ObjectRef holder;
    public final PendingContinuation continuation;

    public final EventHandler startEvent;
    public final Waiter waiter;

    public final EventHandler stopEvent;
    public final Function2 block;

    public final LaunchScope scope;

    public ScopedLifecycleObserver(EventHandler event, Ref.ObjectRef holder, LaunchScope scope, EventHandler event2, PendingContinuation continuation, Waiter waiter, Function2 coroutineContinuation2) {
        this.startEvent = event;
        this.holder = holder;
        this.scope = scope;
        this.stopEvent = event2;
        this.continuation = continuation;
        this.waiter = waiter;
        this.block = coroutineContinuation2;
    }

    @Override
    public final void handle(LifecycleHost source, EventHandler event) {
        // The start branch returns early, so an event equal to startEvent is never treated as stop
        // or destroy.
        if (event == this.startEvent) {
            GuardedBlock coroutine = new GuardedBlock(this.waiter, this.block, null);
            // This overwrites holder.element; a job stored earlier is not cancelled here.
            this.holder.element = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            return;
        }
        if (event == this.stopEvent) {
            Job job = (Job) this.holder.element;
            if (job != null) {
                job.cancel(null);
            }
            this.holder.element = null;
        }
        // This is not an else branch: if stopEvent is ON_DESTROY, the job is cancelled and then
        // the continuation resumes.
        if (event == EventHandler.ON_DESTROY) {
            this.continuation.resume(UnitObject.INSTANCE);
        }
    }
}

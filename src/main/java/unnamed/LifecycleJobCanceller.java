package unnamed;

public final class LifecycleJobCanceller implements EventHandler3, CoroutineScopeHost {
    public final LifecycleTracker lifecycle;
    public final JobContext coroutineContext;

    public LifecycleJobCanceller(LifecycleTracker lifecycle, JobContext context) {
        context.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = context;
        // A lifecycle that is already destroyed at construction cancels the context's job at once;
        // a context without a job is left alone.
        if (lifecycle.state == LifecycleState.DESTROYED) {
            Deferred2 job = (Deferred2) context.get(SportsActions.INSTANCE);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final JobContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void handle(LifecycleSource owner, EventHandler event) {
        LifecycleTracker lifecycle = this.lifecycle;
        // At or below DESTROYED, the canceller stops observing first and then cancels the job, if
        // the context has one.
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Deferred2 job = (Deferred2) this.coroutineContext.get(SportsActions.INSTANCE);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

package unnamed;

public final class ChildJobHandle extends qy1 implements d30 {
    public final vy1 parentJob;

    public ChildJobHandle(vy1 parentJob) {
        this.parentJob = parentJob;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final boolean c(Throwable th) {
        // Forwards the cause to l().D and reports its result.
        return l().D(th);
    }

    @Override
    public final void n(Throwable th) {
        // On completion, passes l() to the parent job's w.
        this.parentJob.w(l());
    }

    @Override
    public final ny1 getParent() {
        return l();
    }
}

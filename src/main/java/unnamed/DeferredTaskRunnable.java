package unnamed;

public final class DeferredTaskRunnable implements VoidTask {
    public final byte kind;
    public final ActionTarget target;

    public DeferredTaskRunnable(ActionTarget actionTarget, byte b) {
        this.kind = b;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        // Kind 0 commits, and any other kind dismisses.
        switch (this.kind) {
            case 0:
                this.target.commit();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}

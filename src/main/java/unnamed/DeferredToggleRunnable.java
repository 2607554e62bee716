/*
 * Runs a deferred enable toggle: run casts target to a CacheHolder, treats its cache as a
 * ToggleTarget, and passes enabled and force on to it.
 */
package unnamed;

public final class DeferredToggleRunnable implements Runnable {
    public final boolean enabled;
    public final boolean force;
    public final byte kind;
    public final Object target;

    public DeferredToggleRunnable(Object target, boolean enabled, boolean force, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean force = this.force;
        boolean enabled = this.enabled;
        // Kind 0 calls applyEnabled; every other kind calls applyEnabledNow.
        switch (kind) {
            case 0:
                ((ToggleTarget) ((CacheHolder) this.target).cache).applyEnabled(enabled, force);
                return;
            default:
                ((ToggleTarget) ((CacheHolder) this.target).cache).applyEnabledNow(enabled, force);
                return;
        }
    }
}

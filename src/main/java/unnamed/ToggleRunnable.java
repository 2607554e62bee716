/*
 * Runnable that clears a shared AtomicBoolean and then asks the host's CacheFactory to update
 * (mode 0) or refresh (any other mode), passing the forced and silent flags through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleRunnable implements Runnable {
    public final byte mode;
    public final Object target;
    public final AtomicBoolean flag;
    public final boolean forced;
    public final boolean silent;

    public ToggleRunnable(Object target, AtomicBoolean flag, boolean forced, boolean silent, byte mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
        this.forced = forced;
        this.silent = silent;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        boolean silent = this.silent;
        boolean forced = this.forced;
        AtomicBoolean atomicBoolean = this.flag;
        // target must be a ToggleHost, or the cast throws ClassCastException.
        ToggleHost host = (ToggleHost) this.target;
        switch (mode) {
            case 0:
                // The flag is cleared before the work starts, so code reading it during
                // performUpdate or performRefresh already sees false.
                atomicBoolean.set(false);
                ((CacheFactory) host.cacheFactory).performUpdate(forced, silent);
                return;
            default:
                atomicBoolean.set(false);
                ((CacheFactory) host.cacheFactory).performRefresh(forced, silent);
                return;
        }
    }
}

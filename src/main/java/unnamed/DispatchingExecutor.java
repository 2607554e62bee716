/*
 * Executor that hands each runnable to its target in one of four ways, chosen by kind.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public DispatchingExecutor(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((MessagePoolHandler) this.target).post(runnable);
                return;
            case 1:
                androidx.media3.common.util.Util.postOrRun(((PlaybackSession3) this.target).handler, runnable);
                return;
            case 2:
                ((Owner) this.target).dispatch(runnable);
                return;
            // Any kind other than 0 to 2 lands here, so target must then be a TaskQueue or the
            // cast fails.
            default:
                ((TaskQueue) this.target).enqueue(runnable);
                return;
        }
    }
}

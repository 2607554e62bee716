/*
 * Forwards each runnable unchanged to the ExecutorService given at construction, so threading,
 * ordering and rejection all follow that service's rules.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LimitingExecutor implements Executor {
    public final Executor delegate;
    public final CompatUtils monitor;

    public LimitingExecutor(ExecutorService executorService, CompatUtils monitor) {
        this.delegate = executorService;
        this.monitor = monitor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}

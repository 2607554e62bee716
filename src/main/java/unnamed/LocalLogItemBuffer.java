/*
 * Pairs a single-thread executor, exposed as a shared instance, with a volatile reference to the
 * most recently submitted Future. awaitTask lets a caller block for a bounded time until that task
 * finishes.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LocalLogItemBuffer {
    public static final LocalLogItemBuffer sharedInstance = new LocalLogItemBuffer(Objects.requireNonNull(Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 0))));
    public final ExecutorService executor;
    public volatile Future pendingTask;

    public LocalLogItemBuffer(ExecutorService executorService) {
        this.executor = executorService;
    }

    // Waits briefly for the pending task; failures and timeouts are ignored
    public static void awaitTask(LocalLogItemBuffer localLogItemBuffer) {
        // The volatile field is read once into a local, so the same Future is checked and awaited
        // even if another thread replaces it meanwhile.
        Future task = localLogItemBuffer.pendingTask;
        if (task != null) {
            if (task.isDone()) {
                task = null;
            }
            if (task != null) {
                try {
                    task.get(500L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the caller can still see that the wait was
                    // interrupted.
                    Thread.currentThread().interrupt();
                } catch (ExecutionException | TimeoutException e2) {
                }
            }
        }
    }
}

/*
 * Executor that runs submitted tasks one at a time on a delegate executor. execute queues each
 * task wrapped in a SerialTask and starts it only when no task is active.
 */
package unnamed;

import androidx.work.Logger;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialTaskExecutor implements Executor {
    public static final String TAG = Logger.tagWithPrefix("SerialExecutorImpl");
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * execute calls this while holding lock. If the delegate throws, active is cleared so a later
     * execute can restart the queue, and the error is rethrown.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            try {
                this.executor.execute(runnable);
            } catch (Throwable th) {
                Logger.get().error(TAG, "Delegate executor failed to execute", th);
                this.active = null;
                throw th;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}

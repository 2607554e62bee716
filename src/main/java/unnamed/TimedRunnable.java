/*
 * Delayed task for a coroutine event loop that runs the wrapped Runnable when it comes due. The
 * time value goes to DelayedTask, and toString appends the task to the base description.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class TimedRunnable extends DelayedTask {
    public final Runnable task;

    public TimedRunnable(Runnable task, long delayMillis) {
        super(delayMillis);
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }
}

package unnamed;

/**
 * The review flow's completion source: owns the task that the review listeners wait on and
 * completes it. SafeRunnable reports a failed step here, which fails the task once.
 */
public final class TaskCompletionSource {
    public final BookmarkTask task = new BookmarkTask();

    /** Fails the task with error unless it has already completed, then runs its listeners. */
    public void report(Exception error) {
        BookmarkTask task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.pending = error;
        }
        ((PlaybackHelper) task.callback).drainQueue(task);
    }
}

/*
 * Connects a pending request to the review service. Under the service lock, it records the
 * completion source and attaches a listener to that source's task; the listener's factory holds
 * the service and the connection. It then counts the connection and starts binding with callback2.
 */
package unnamed;

public final class ServiceConnectTask extends SafeRunnable {

    public final TaskCompletionSource connection;
    public final SafeRunnable callback2;
    public final ReviewService manager;

    public ServiceConnectTask(ReviewService manager, TaskCompletionSource callback, TaskCompletionSource connection, SafeRunnable callback2) {
        super(callback);
        this.connection = connection;
        this.callback2 = callback2;
        this.manager = manager;
    }

    @Override
    public final void execute() {
        // The whole registration runs under the service lock, so it is serialized with other code
        // that locks it.
        synchronized (this.manager.lock) {
            ReviewService manager = this.manager;
            TaskCompletionSource connection = this.connection;
            manager.pendingConnections.add(connection);
            BookmarkTask bookmark = connection.task;
	    CacheFactory factory = new CacheFactory(manager, connection, (byte) 24);
	    MainThreadExecutor mainExecutor = Executors2.mainExecutor;
	    ReviewListener listener = new ReviewListener(mainExecutor, factory);
            PlaybackHelper callback = (PlaybackHelper) bookmark.callback;
            callback.enqueue(listener);
            Object lock = bookmark.lock;
            boolean completed;
            // The completion flag is read under the task's own lock.
            synchronized (lock) {
                completed = bookmark.completed;
            }
            // If the task has already completed, its queue is drained right away with this task.
            if (completed) {
                ((PlaybackHelper) bookmark.callback).drainQueue(bookmark);
            }
            // getAndIncrement returns the old count: any value above 0 logs a warning, but binding
            // still goes ahead.
            if (this.manager.connectCount.getAndIncrement() > 0) {
                this.manager.logger.warn("Already connected to the service.");
            }
            ReviewService.bindRequest(this.manager, this.callback2);
        }
    }
}

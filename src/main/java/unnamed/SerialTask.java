package unnamed;

/**
 * A task queued by SerialTaskExecutor (WorkManager's SerialExecutorImpl.Task): runs the runnable, then, even when it
 * throws, hands the next queued task to the delegate under the executor's lock.
 */
public final class SerialTask implements Runnable {
    public final SerialTaskExecutor executor;
    public final Runnable runnable;

    public SerialTask(SerialTaskExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            synchronized (this.executor.lock) {
                this.executor.scheduleNext();
            }
        }
    }
}

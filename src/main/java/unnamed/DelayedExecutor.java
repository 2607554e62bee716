package unnamed;

public interface DelayedExecutor {
    void scheduleResume(long delay, PendingContinuation continuation);

    /**
     * Implementers only need scheduleResume; this default hands the work to the main dispatcher.
     */
    default Cancellable scheduleBlock(long delay, Runnable runnable, ExecutionContext context) {
        return MainDispatcher.dispatcher.scheduleBlock(delay, runnable, context);
    }
}

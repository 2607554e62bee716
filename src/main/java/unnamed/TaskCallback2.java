package unnamed;

/**
 * Callback for a task's events; start and finish default to no-ops.
 */
public interface TaskCallback2 {
    /**
     * begin$ is always true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        return true;
    }

    void onError(NowPlayingDetails error);

    void onProgress(TimeRange2 range);

    void onSuccess(SuccessEvent event);

    /**
     * Only onError, onProgress and onSuccess must be implemented.
     */
    default void onStarted(RowState state) {
    }

    default void onFinished() {
    }
}

package unnamed;

/** Restore playback through the seek handler; not counted as a retry. */
public final class RestoreRetryPolicy extends RetryPolicy {
    public static final RestoreRetryPolicy INSTANCE = new RestoreRetryPolicy();

    private RestoreRetryPolicy() {
    }
}

package unnamed;

/** Restart the current player; not counted as a retry. */
public final class ReloadRetryPolicy extends RetryPolicy {
    public static final ReloadRetryPolicy INSTANCE = new ReloadRetryPolicy();

    private ReloadRetryPolicy() {
    }
}

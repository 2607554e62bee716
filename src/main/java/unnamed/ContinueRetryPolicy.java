package unnamed;

/** Continue playback (handed to the catch-up seek handler); not counted as a retry. */
public final class ContinueRetryPolicy extends RetryPolicy {
    public static final ContinueRetryPolicy INSTANCE = new ContinueRetryPolicy();

    private ContinueRetryPolicy() {
    }
}

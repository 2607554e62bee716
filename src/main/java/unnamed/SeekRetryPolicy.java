package unnamed;

/** Seek back through the seek handler; not counted as a retry. */
public final class SeekRetryPolicy extends RetryPolicy {
    public static final SeekRetryPolicy INSTANCE = new SeekRetryPolicy();

    private SeekRetryPolicy() {
    }
}

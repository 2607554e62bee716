package unnamed;

/** Seek through the seek handler (native seek); not counted as a retry. */
public final class NativeSeekRetryPolicy extends RetryPolicy {
    public static final NativeSeekRetryPolicy INSTANCE = new NativeSeekRetryPolicy();

    private NativeSeekRetryPolicy() {
    }
}

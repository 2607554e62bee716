package unnamed;

/** No retry: the failure's category is suppressed. */
public final class NoRetryPolicy extends RetryPolicy {
    public static final NoRetryPolicy INSTANCE = new NoRetryPolicy();

    private NoRetryPolicy() {
    }
}

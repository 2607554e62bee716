package unnamed;

/** Retry after delayMs; hasTimeout tells whether the delay came from the failure's retry-after value. */
public final class DelayedRetryPolicy extends RetryPolicy {
    public final long delayMs;
    public final boolean hasTimeout;

    public DelayedRetryPolicy(long delayMs, boolean hasTimeout) {
        this.delayMs = delayMs;
        this.hasTimeout = hasTimeout;
    }
}

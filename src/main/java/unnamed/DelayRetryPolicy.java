/*
 * A RetryPolicy whose one value is the wait before the next attempt.
 */
package unnamed;

/** Retry after delayMs milliseconds. */
public final class DelayRetryPolicy extends RetryPolicy {
    public final long delayMs;

    public DelayRetryPolicy(long delayMs) {
        this.delayMs = delayMs;
    }
}

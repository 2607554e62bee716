package unnamed;

/** What PlaybackErrorHandler does after a playback failure: no retry, retry after a delay, throttled retry, or abort. */
public abstract class RetryPolicy {
}

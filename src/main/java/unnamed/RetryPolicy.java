package unnamed;

/** What PlaybackErrorHandler does after a playback failure (reload, seek, delayed retry, no retry, abort ...). */
public abstract class RetryPolicy {
}

package unnamed;

/** Give up with the given playback error kind. */
public final class ErrorRetryPolicy extends RetryPolicy {
    public final PlaybackError2 kind;

    public ErrorRetryPolicy(PlaybackError2 kind) {
        this.kind = kind;
    }
}

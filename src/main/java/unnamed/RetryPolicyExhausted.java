package unnamed;

/** Retries end: PlaybackErrorHandler hands the player state (with its retry mark set) to the error screen. */
public final class RetryPolicyExhausted extends RetryPolicy {
    public final PlaybackStateHolder state;

    public RetryPolicyExhausted(PlaybackStateHolder state) {
        this.state = state;
    }
}

package unnamed;

/** Stop playback and show the reason. */
public final class AbortRetryPolicy extends RetryPolicy {
    public final CastErrorReason reason;

    public AbortRetryPolicy(CastErrorReason reason) {
        this.reason = reason;
    }
}

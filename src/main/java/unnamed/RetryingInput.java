package unnamed;

/** Error of an UNAVAILABLE snapshot: why, when the next try runs (elapsed-realtime ms), and whether the stream is restricted here. */
public final class RetryingInput implements StreamInfo2 {
    public final CastErrorReason reason;
    public final Long retryAtMs;
    public final boolean restricted;

    public RetryingInput(CastErrorReason reason, Long retryAtMs, boolean restricted) {
        this.reason = reason;
        this.retryAtMs = retryAtMs;
        this.restricted = restricted;
    }
}

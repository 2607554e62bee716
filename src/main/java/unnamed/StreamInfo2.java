package unnamed;

/** Error of a playback snapshot: IdentityWrapper (failed, with its reason) or RetryingInput (unavailable, retried later). */
public interface StreamInfo2 {
}

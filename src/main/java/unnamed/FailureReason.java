/*
 * Wraps a failed stream's cause for the overlay. Equality follows the wrapped reason's identity.
 */
package unnamed;

/** Overlay message of a FAILED stream: why it failed. */
public final class FailureReason implements OverlayReason {
    public final PlaybackError2 reason;

    public FailureReason(PlaybackError2 reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // Compares reasons by reference, so two reasons match only when they hold the very same
        // PlaybackError2.
        return this == other || (other instanceof FailureReason && reason == ((FailureReason) other).reason);
    }

    @Override
    public int hashCode() {
        // A null reason hashes to 0.
        return reason == null ? 0 : reason.hashCode();
    }
}

package unnamed;

import java.util.Objects;

/** Overlay message of an UNAVAILABLE stream: why, and the seconds until the next try (null when unknown). */
public final class KeyIdPair implements OverlayReason {
    public final CastErrorReason reason;
    public final Integer position;

    public KeyIdPair(CastErrorReason reason, Integer position) {
        this.reason = reason;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyIdPair)) return false;
        KeyIdPair that = (KeyIdPair) other;
        return reason == that.reason && Objects.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(reason) * 31 + Objects.hashCode(position);
    }
}

package unnamed;

import java.util.Objects;

/** What the player overlay shows: a spinner or not, and the message (null for none). Equal states are not redrawn. */
public final class OverlayState {
    public final boolean loading;
    public final OverlayReason reason;

    public OverlayState(boolean loading, OverlayReason reason) {
        this.loading = loading;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OverlayState)) return false;
        OverlayState that = (OverlayState) other;
        return loading == that.loading && Objects.equals(reason, that.reason);
    }

    @Override
    public int hashCode() {
        return (loading ? 1231 : 1237) * 31 + Objects.hashCode(reason);
    }
}

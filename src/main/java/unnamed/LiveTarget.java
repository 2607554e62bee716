package unnamed;

import java.util.Objects;

/** Live offset a live stream's media item asks the player to hold (null: the stream's own). */
public final class LiveTarget {
    public final Long targetOffsetMs;

    public LiveTarget(Long targetOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LiveTarget && Objects.equals(targetOffsetMs, ((LiveTarget) other).targetOffsetMs);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(targetOffsetMs);
    }
}

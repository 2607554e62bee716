/*
 * Two instances are equal only when position, duration and watched flag all match; hashCode mixes
 * the same three fields, so it agrees with equals.
 */
package unnamed;

/** A watch-progress report as last sent: position (ms), duration and whether it counted as watched. */
public final class ReportedPosition {
    public final long positionMs;
    public final long duration;
    public final boolean watched;

    public ReportedPosition(long positionMs, long duration, boolean watched) {
        this.positionMs = positionMs;
        this.duration = duration;
        this.watched = watched;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportedPosition)) return false;
        ReportedPosition that = (ReportedPosition) other;
        return positionMs == that.positionMs && duration == that.duration && watched == that.watched;
    }

    @Override
    public int hashCode() {
        // Combines with factor 31 and uses 1231 or 1237 for the flag, as Boolean.hashCode does;
        // for 0, 0, true it gives 1231.
        return (Long.hashCode(positionMs) * 31 + Long.hashCode(duration)) * 31 + (watched ? 1231 : 1237);
    }
}

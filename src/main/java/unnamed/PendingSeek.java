package unnamed;

/**
 * A held seek key: direction (-1 or 1) of key, pressed at pressTime (ms); heldPosition is the position the hold
 * steps from, releaseTime the release time (null while held), startPosition the position when the hold began
 * (restored when the seek is abandoned), beforeFirstStep set until the hold takes its first step (a release then
 * restores startPosition), stepsAfterRelease set when the hold keeps stepping in the 100 ms after a release,
 * release the release position and its flag.
 */
public final class PendingSeek {
    public final int direction;
    public final RemoteKey key;
    public final long pressTime;
    public final long heldPosition;
    public final Long releaseTime;
    public final long startPosition;
    public final boolean beforeFirstStep;
    public final boolean stepsAfterRelease;
    public final LongBooleanPair release;

    public PendingSeek(int direction, RemoteKey key, long pressTime, long heldPosition, Long releaseTime, long startPosition, boolean beforeFirstStep, boolean stepsAfterRelease, LongBooleanPair release) {
        this.direction = direction;
        this.key = key;
        this.pressTime = pressTime;
        this.heldPosition = heldPosition;
        this.releaseTime = releaseTime;
        this.startPosition = startPosition;
        this.beforeFirstStep = beforeFirstStep;
        this.stepsAfterRelease = stepsAfterRelease;
        this.release = release;
    }

    /**
     * Copy of p; a set bit of mask keeps p's field (bit 4 releaseTime, bit 6 beforeFirstStep, bit 7 stepsAfterRelease,
     * bit 8 release), a clear one takes the given value (flag for beforeFirstStep and stepsAfterRelease).
     */
    public static PendingSeek copy(PendingSeek p, Long releaseTime, boolean flag, LongBooleanPair release, int mask) {
        return new PendingSeek(p.direction, p.key, p.pressTime, p.heldPosition,
                (mask & 16) != 0 ? p.releaseTime : releaseTime, p.startPosition,
                (mask & 64) != 0 ? p.beforeFirstStep : flag, (mask & 128) != 0 ? p.stepsAfterRelease : flag,
                (mask & 256) != 0 ? p.release : release);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingSeek)) return false;
        PendingSeek that = (PendingSeek) other;
        return this.direction == that.direction && this.key == that.key && this.pressTime == that.pressTime && this.heldPosition == that.heldPosition
                && java.util.Objects.equals(this.releaseTime, that.releaseTime) && this.startPosition == that.startPosition && this.beforeFirstStep == that.beforeFirstStep && this.stepsAfterRelease == that.stepsAfterRelease
                && java.util.Objects.equals(this.release, that.release);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.direction, this.key, this.pressTime, this.heldPosition, this.releaseTime, this.startPosition, this.beforeFirstStep, this.stepsAfterRelease, this.release);
    }
}

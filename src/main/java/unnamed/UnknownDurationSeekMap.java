package unnamed;

public final class UnknownDurationSeekMap extends BaseSeekMap implements PlaybackClock {
    public UnknownDurationSeekMap(long timeUs) {
        super(timeUs);
    }

    @Override
    public final long getDurationUs() {
        // A duration of -1 means unknown, and every position adjusts to 0.
        return -1L;
    }

    @Override
    public final long getAdjustedPositionUs(long positionUs) {
        return 0L;
    }

    @Override
    public final int getFrameIndex() {
        return -2147483647;
    }
}

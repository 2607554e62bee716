package unnamed;

import androidx.media3.extractor.SeekMap;

public final class UnknownDurationSeekMap extends SeekMap.Unseekable implements PlaybackClock {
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

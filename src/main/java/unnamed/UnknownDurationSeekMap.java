package unnamed;

import androidx.media3.extractor.SeekMap;

public final class UnknownDurationSeekMap extends SeekMap.Unseekable implements PlaybackClock {
    public UnknownDurationSeekMap(long timeUs) {
        super(timeUs);
    }

    @Override
    public final long getDurationUs() {
        // The duration is the one given to the constructor, and every position adjusts to 0.
        return super.getDurationUs();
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

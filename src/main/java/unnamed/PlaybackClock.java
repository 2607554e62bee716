package unnamed;

public interface PlaybackClock extends z04 {
    long getDurationUs();

    long getAdjustedPositionUs(long j);

    int getFrameIndex();
}

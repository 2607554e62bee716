package unnamed;

/**
 * All positions are in microseconds.
 */
public interface PlaybackPeriod extends SequenceLoader {
    long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekSettings);

    long getBufferedPositionUs();

    TrackGroupList getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MediaPeriodCallback callback, long positionUs);

    long seekToUs(long positionUs);

    long selectTracks(TrackSelection2[] selections, boolean[] mayRetainStreamFlags, Source[] streams, boolean[] streamResetFlags, long positionUs);

    /**
     * No-op by default, so implementations only override it if they hold resources.
     */
    default void release() {
    }

    void discardBuffer(long positionUs);
}

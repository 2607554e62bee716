/*
 * Contract for one period of a media timeline. A period is prepared with a callback and a start
 * position, exposes track groups, binds selected tracks to sample streams, and seeks or discards
 * buffered data by microsecond positions. `release` defaults to doing nothing.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

public interface PlaybackPeriod extends SequenceableLoader {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekSettings);

    long getBufferedPositionUs();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MediaPeriod.Callback callback, long positionUs);

    long seekToUs(long positionUs);

    /**
     * The `selections`, `streams` and both flag arrays are parallel, one slot per renderer; the
     * return value is the actual position used.
     */
    long selectTracks(TrackSelection2[] selections, boolean[] mayRetainStreamFlags, Source[] streams, boolean[] streamResetFlags, long positionUs);

    default void release() {
    }

    void discardBuffer(long positionUs);
}

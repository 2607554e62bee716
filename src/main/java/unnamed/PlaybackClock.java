/*
 * Seek map that also reports a duration in microseconds, maps a position in microseconds to an
 * adjusted one, and exposes a frame index.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface PlaybackClock extends SeekMap {
    long getDurationUs();

    long getAdjustedPositionUs(long j);

    int getFrameIndex();
}

/*
 * Holds an AudioTrack together with one reusable AudioTimestamp and mutable fields for an
 * accumulated frame offset, a has-timestamp flag, and the last frame position, nano time and
 * microsecond position.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp;
    public long accumulatedFramesOffset;
    public boolean hasTimestamp;
    public long lastFramePosition;
    public long lastNanoTime;
    public long lastPositionUs;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        this.audioTimestamp = new AudioTimestamp();
    }
}

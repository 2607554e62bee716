/*
 * Holds one reading of playback as final fields that the constructor sets once. It has no logic of
 * its own, so any derived figures, such as frame or buffer deltas, come from whoever compares
 * snapshots.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * One snapshot of the player, taken by AppUtils.snapshotPlayerState; durationMs is null while the
 * duration is unknown.
 */
public final class PlayerState2 {
    public final boolean isPlaying;
    public final long positionMs;
    public final Format videoFormat;
    public final boolean hasAudio;
    public final int renderedFrames;
    public final int droppedFrames;
    public final long bufferedMs;
    /**
     * Boxed so that null can stand for an unknown duration. Check it for null before unboxing, or
     * a NullPointerException follows.
     */
    public final Long durationMs;
    public final long totalBufferedMs;
    public final long timestampMs;

    public PlayerState2(boolean isPlaying, long positionMs, Format videoFormat, boolean hasAudio, int renderedFrames, int droppedFrames, long bufferedMs, Long durationMs, long totalBufferedMs, long timestampMs) {
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
        this.videoFormat = videoFormat;
        this.hasAudio = hasAudio;
        this.renderedFrames = renderedFrames;
        this.droppedFrames = droppedFrames;
        this.bufferedMs = bufferedMs;
        this.durationMs = durationMs;
        this.totalBufferedMs = totalBufferedMs;
        this.timestampMs = timestampMs;
    }
}

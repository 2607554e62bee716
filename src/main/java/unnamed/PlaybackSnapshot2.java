/*
 * Holds one player state in sixteen final fields that only the full constructor sets; the
 * no-argument constructor delegates to it for the starting state. Nothing here changes a snapshot
 * after construction, so each update of the player's state is a new instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * One state of the player as its screens read it. sessionId changes with each new media; the
 * screens compare it to tell new media from an update of the same one.
 */
public final class PlaybackSnapshot2 {
    public final long sessionId;
    public final long position;
    public final MediaSourceInfo state;
    public final StreamInfo2 error;
    public final boolean playWhenReady;
    public final CaptionMode captionMode;
    /**
     * Stored as given, not copied, so a caller that later changes the list it passed also changes
     * what this snapshot shows.
     */
    public final List<TrackInfo> tracks;
    public final TrackInfo selection;
    public final CacheEntry2 format;
    public final VideoFormatInfo video;
    public final AudioFormat audio;
    public final boolean audioDisabled;
    public final DisplayModeResult frameRate;
    public final ScheduleKey recovery;
    public final int skippedParts;
    public final boolean restoredFromStart;

    /** The state before anything is loaded. */
    public PlaybackSnapshot2() {
        // Session 0 at position 0, idle and not set to play, captions off, an empty unmodifiable
        // track list, no error, selection, format, video, audio or recovery, audio left on, frame
        // rate not applicable and nothing skipped or restored.
        this(0L, 0L, MediaSourceInfo.IDLE, null, false, CaptionMode.OFF, Collections.emptyList(), null, null, null, null, false,
                DisplayModeResult.NOT_APPLICABLE, null, 0, false);
    }

    public PlaybackSnapshot2(long sessionId, long position, MediaSourceInfo state, StreamInfo2 error, boolean playWhenReady,
            CaptionMode captionMode, List<TrackInfo> tracks, TrackInfo selection, CacheEntry2 format, VideoFormatInfo video,
            AudioFormat audio, boolean audioDisabled, DisplayModeResult frameRate, ScheduleKey recovery, int skippedParts,
            boolean restoredFromStart) {
        this.sessionId = sessionId;
        this.position = position;
        this.state = state;
        this.error = error;
        this.playWhenReady = playWhenReady;
        this.captionMode = captionMode;
        this.tracks = tracks;
        this.selection = selection;
        this.format = format;
        this.video = video;
        this.audio = audio;
        this.audioDisabled = audioDisabled;
        this.frameRate = frameRate;
        this.recovery = recovery;
        this.skippedParts = skippedParts;
        this.restoredFromStart = restoredFromStart;
    }
}

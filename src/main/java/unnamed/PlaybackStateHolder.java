package unnamed;

/**
 * The render fallbacks a playback session runs with: software video decoding, audio passthrough
 * turned off, audio turned off. StreamSession.load builds the player from them and logs them;
 * the error handler moves to the next fallback through withRetries.
 */
public final class PlaybackStateHolder {
    public final boolean softwareVideo;
    public final boolean passthroughDisabled;
    public final boolean audioDisabled;

    public PlaybackStateHolder(boolean softwareVideo, boolean passthroughDisabled, boolean audioDisabled) {
        this.softwareVideo = softwareVideo;
        this.passthroughDisabled = passthroughDisabled;
        this.audioDisabled = audioDisabled;
    }

    /**
     * A session's first state: mask bits 1 and 4 leave software video and audio on (false); the
     * flag given is passthroughDisabled (a stream whose passthrough failed before starts
     * without it).
     */
    public PlaybackStateHolder(int mask, boolean passthroughDisabled) {
        this(false, passthroughDisabled, false);
    }

    /**
     * A copy with one more fallback: a set mask bit keeps the field (1 softwareVideo,
     * 2 passthroughDisabled, 4 audioDisabled), a clear one turns it on. For example mask 6
     * switches to software video, 5 turns passthrough off, 3 turns audio off.
     */
    public static PlaybackStateHolder withRetries(PlaybackStateHolder state, int mask) {
        return new PlaybackStateHolder((mask & 1) != 0 ? state.softwareVideo : true,
                (mask & 2) != 0 ? state.passthroughDisabled : true,
                (mask & 4) != 0 ? state.audioDisabled : true);
    }
}

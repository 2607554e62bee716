package unnamed;

/** Playback settings read from the "fenvarex_playback" preferences by UiHelper.loadPlaybackSettings. */
public final class PlaybackSettings2 {
    public final boolean useHlsStream;
    public final AudioPlaybackMode audioMode;
    /** From "match_frame_rate_legacy"; turns on the fallback decoding path in StreamSession. */
    public final boolean legacyDecoding;
    public final boolean tunneling;
    public final Object trackPreference;
    public final ViewMode viewMode;

    public PlaybackSettings2(boolean useHlsStream, AudioPlaybackMode audioMode, boolean legacyDecoding, boolean tunneling, Object trackPreference, ViewMode viewMode) {
        this.useHlsStream = useHlsStream;
        this.audioMode = audioMode;
        this.legacyDecoding = legacyDecoding;
        this.tunneling = tunneling;
        this.trackPreference = trackPreference;
        this.viewMode = viewMode;
    }
}

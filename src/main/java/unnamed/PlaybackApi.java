package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The player as the screens drive it: transport, volume, tracks and captions, and the flow of its
 * PlaybackSnapshot2 states. Positions and durations are in ms, null while unknown.
 */
public interface PlaybackApi {
    StateFlow<PlaybackSnapshot2> stateSource();

    SeekSupport getSeekMode();

    PlaybackSession currentSession();

    MediaItemInfo2 getCurrentItem();

    void open(GuideSessionRequest request);

    void prepare();

    void play();

    void pause();

    void resume();

    void stop();

    void retry();

    void retryLoad();

    void skipNext();

    void skipPrevious();

    void seekTo(long position, SeekMode2 mode);

    boolean canSeekTo(long position);

    Long getPosition();

    Long getBufferedPosition();

    Long getDuration();

    float getVolume();

    void setVolume(float volume);

    void setMuted(boolean muted);

    void setCaptionsEnabled(boolean enabled);

    void setQuality(String quality);

    void selectTrack(String id);

    void setDrmInfo(DrmInfo choice);

    void setLanguage(String language);

    void addSubtitle(SideloadedSubtitle subtitle);

    TrackInfo getTrackInfo();

    ValueProvider getValueProvider();

    GroupCommand getCurrentTune();
}

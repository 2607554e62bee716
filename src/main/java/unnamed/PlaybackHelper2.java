package unnamed;

/**
 * A built playback graph (ProfileFileHandler.createPlaybackComponents, kind 4): its track flags,
 * its playback settings and, as context, its PlaybackController3. The requests that name
 * PlaybackHelper2 with an activity, onError and onSuccess mean DiskCacheWriter (README).
 */
public final class PlaybackHelper2 {
    public final byte kind;
    public final TrackFlags trackFlags;
    public final PlaybackSettings2 settings;
    /** The graph's PlaybackController3. */
    public final Object context;

    public PlaybackHelper2(TrackFlags trackFlags, PlaybackSettings2 settings, PlaybackController3 controller, byte kind) {
        this.kind = kind;
        this.trackFlags = trackFlags;
        this.settings = settings;
        this.context = controller;
    }
}

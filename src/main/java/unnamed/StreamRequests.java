package unnamed;

/** What kind of playback a player request asks for. */
public final class StreamRequests {
    private StreamRequests() {
    }

    /** A channel stream is LIVE, a catch-up window CATCHUP and a catalog item VOD. */
    public static PlaybackType getStreamType(PlaybackRequest2 request) {
        if (request instanceof DashSourceHolder) {
            return PlaybackType.LIVE;
        }
        if (request instanceof ClippedRequest) {
            return PlaybackType.CATCHUP;
        }
        if (request instanceof GuideSessionRequest) {
            return PlaybackType.VOD;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

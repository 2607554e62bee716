package unnamed;

// PlaybackHelperHandler: takes one PlaybackHelper; written from its callers (DeferredAction2, which runs it).
public interface PlaybackHelperHandler {
    void handle(PlaybackHelper playbackHelper);
}

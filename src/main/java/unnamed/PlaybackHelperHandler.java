package unnamed;

// PlaybackHelperHandler: takes one PlaybackHelper; DeferredAction2, which runs it.
public interface PlaybackHelperHandler {
    void handle(PlaybackHelper playbackHelper);
}

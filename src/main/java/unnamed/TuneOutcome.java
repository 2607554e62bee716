package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): The full player opens on the channel, starting playback at once when autoplay is on.
 */
public final class TuneOutcome {
    public final boolean autoplay;

    public TuneOutcome(boolean autoplay) {
        this.autoplay = autoplay;
    }
}

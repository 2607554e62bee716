package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): The channel is playing in the preview; the caller only releases its controller.
 */
public final class PlayedOutcome {
    public static final PlayedOutcome INSTANCE = new PlayedOutcome();

    private PlayedOutcome() {
    }
}

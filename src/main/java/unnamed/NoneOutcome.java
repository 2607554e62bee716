package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): A preview was asked for but the request holds no playable source, so the channel fails to play.
 */
public final class NoneOutcome {
    public static final NoneOutcome INSTANCE = new NoneOutcome();

    private NoneOutcome() {
    }
}

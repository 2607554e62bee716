package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): No preview is wanted (or the channel is the one already shown), so the full player opens.
 */
public final class SkipOutcome {
    public static final SkipOutcome INSTANCE = new SkipOutcome();

    private SkipOutcome() {
    }
}

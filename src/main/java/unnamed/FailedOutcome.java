package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): The channel could not be played; the caller shows a failure toast.
 */
public final class FailedOutcome {
    public static final FailedOutcome INSTANCE = new FailedOutcome();

    private FailedOutcome() {
    }
}

package unnamed;

/** Retry through the player action; counts as a retry. */
public final class ActionRetryPolicy extends RetryPolicy {
    public static final ActionRetryPolicy INSTANCE = new ActionRetryPolicy();

    private ActionRetryPolicy() {
    }
}

package unnamed;

/**
 * Outcome of a channel click on the live TV screen (ActiveMediaCallback2): The channel's source is usable, so it plays in the preview.
 */
public final class PreviewOutcome {
    public final DashSourceHolder dashSource;

    public PreviewOutcome(DashSourceHolder dashSource) {
        this.dashSource = dashSource;
    }
}

package unnamed;

/** No subtitle override: the text-track overrides are cleared and the player's own choice stands. */
public final class DisabledSelection implements DrmInfo {
    public static final DisabledSelection INSTANCE = new DisabledSelection();

    private DisabledSelection() {
    }
}

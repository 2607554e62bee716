package unnamed;

/** Effect of the options panel: open the stream in an external player. */
public final class OpenExternalEffect implements PlaybackResult {
    public static final OpenExternalEffect INSTANCE = new OpenExternalEffect();

    private OpenExternalEffect() {
    }
}

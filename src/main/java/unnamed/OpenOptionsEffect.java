package unnamed;

/** Effect of the panel reducer: open the options panel. */
public final class OpenOptionsEffect implements PlaybackResult {
    public static final OpenOptionsEffect INSTANCE = new OpenOptionsEffect();

    private OpenOptionsEffect() {
    }
}

package unnamed;

/** Effect of the channel layer: the layer closed on the slot past the last channel, show loading. */
public final class ShowLoadingEffect implements PlaybackResult {
    public static final ShowLoadingEffect INSTANCE = new ShowLoadingEffect();

    private ShowLoadingEffect() {
    }
}

package unnamed;

/** Effect of the channel layer: there are no channels to show. */
public final class EmptyPanelsItem implements PlaybackResult {
    public static final EmptyPanelsItem INSTANCE = new EmptyPanelsItem();

    private EmptyPanelsItem() {
    }
}

package unnamed;

/** Effect of the panel layer: the category and channel panels open. */
public final class PanelLayerRoute implements PlaybackResult {
    public static final PanelLayerRoute INSTANCE = new PanelLayerRoute();

    private PanelLayerRoute() {
    }
}

package unnamed;

/** Effect of the options panel: open the caption appearance (style) settings. */
public final class AppearanceEffect implements PlaybackResult {
    public static final AppearanceEffect INSTANCE = new AppearanceEffect();

    private AppearanceEffect() {
    }
}

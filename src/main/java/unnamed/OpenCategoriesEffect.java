package unnamed;

/** Effect of the panel reducer: open the channel categories. */
public final class OpenCategoriesEffect implements PlaybackResult {
    public static final OpenCategoriesEffect INSTANCE = new OpenCategoriesEffect();

    private OpenCategoriesEffect() {
    }
}

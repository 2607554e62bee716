package unnamed;

/** Effect of the options panel: open multiview. */
public final class ShowMultiviewEffect implements PlaybackResult {
    public static final ShowMultiviewEffect INSTANCE = new ShowMultiviewEffect();

    private ShowMultiviewEffect() {
    }
}

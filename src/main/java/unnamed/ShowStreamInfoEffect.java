package unnamed;

/** Effect of the options panel: show the stream information overlay. */
public final class ShowStreamInfoEffect implements PlaybackResult {
    public static final ShowStreamInfoEffect INSTANCE = new ShowStreamInfoEffect();

    private ShowStreamInfoEffect() {
    }
}

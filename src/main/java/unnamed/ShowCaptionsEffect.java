package unnamed;

/** Effect of the options panel: toggle the captions (on/off choice that was not already selected). */
public final class ShowCaptionsEffect implements PlaybackResult {
    public static final ShowCaptionsEffect INSTANCE = new ShowCaptionsEffect();

    private ShowCaptionsEffect() {
    }
}

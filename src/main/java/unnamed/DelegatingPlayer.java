package unnamed;

/**
 * Forwards every callback to the cursor captured at construction. onStateReset is the only exception.
 */
public final class DelegatingPlayer implements PlayerControls2 {
    public final ActionTask3 cleanup;
    public final ViewHost host;
    public final PlayerControls2 delegate;

    public DelegatingPlayer(ViewHost host, ActionTask3 action) {
        this.host = host;
        this.cleanup = action;
        // The delegate is read from the host once. A later cursor change on the host is only seen
        // by onStateReset.
        this.delegate = host.getCursor();
    }

    @Override
    public final void hideOverlay() {
        delegate.hideOverlay();
    }

    @Override
    public final void release() {
        delegate.release();
    }

    @Override
    public final void prepare() {
        delegate.prepare();
    }

    @Override
    public final void onStateReset() {
        // Cleanup runs before the detach is forwarded.
        cleanup.run();
        host.getCursor().onStateReset(); // Constructor arg `host` is used to get the actual cursor to call onStateReset.
    }

    @Override
    public final void setVolumePercent(int i) {
        delegate.setVolumePercent(i);
    }

    @Override
    public final void toggleCaptions() {
        delegate.toggleCaptions();
    }

    @Override
    public final void retryOrPlay() {
        delegate.retryOrPlay();
    }

    @Override
    public final void retryOrPlayIfHidden() {
        delegate.retryOrPlayIfHidden();
    }

    @Override
    public final void selectQuality(String str) {
        // Throws NullPointerException on a null message before the delegate sees it. The same
        // check is used in selectScreenSize and selectSubtitle.
        str.getClass();
        delegate.selectQuality(str);
    }

    @Override
    public final void retryPlayback() {
        delegate.retryPlayback();
    }

    @Override
    public final void applySubtitleStyle() {
        delegate.applySubtitleStyle();
    }

    @Override
    public final void handleBack() {
        delegate.handleBack();
    }

    @Override
    public final void pause() {
        delegate.pause();
    }

    @Override
    public final void selectScreenSize(String str) {
        str.getClass();
        delegate.selectScreenSize(str);
    }

    @Override
    public final void selectSubtitle(String str) {
        str.getClass();
        delegate.selectSubtitle(str);
    }
}

package unnamed;

/**
 * Forwards every callback to the cursor captured at construction. onDetach is the only exception.
 */
public final class DelegatingPlayer implements PlayerControls2 {
    public final ActionTask3 cleanup;
    public final ViewHost host;
    public final PlayerControls2 delegate;

    public DelegatingPlayer(ViewHost host, ActionTask3 action) {
        this.host = host;
        this.cleanup = action;
        // The delegate is read from the host once. A later cursor change on the host is only seen
        // by onDetach.
        this.delegate = host.getCursor();
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onStop() {
        delegate.onStop();
    }

    @Override
    public final void onRelease() {
        delegate.onRelease();
    }

    @Override
    public final void onDetach() {
        // Cleanup runs before the detach is forwarded.
        cleanup.run();
        host.getCursor().onDetach(); // Constructor arg `host` is used to get the actual cursor to call onDetach.
    }

    @Override
    public final void onSeek(int i) {
        delegate.onSeek(i);
    }

    @Override
    public final void onPrepare() {
        delegate.onPrepare();
    }

    @Override
    public final void onPlay() {
        delegate.onPlay();
    }

    @Override
    public final void onPauseFlag() {
        delegate.onPauseFlag();
    }

    @Override
    public final void onError(String str) {
        // Throws NullPointerException on a null message before the delegate sees it. The same
        // check is used in onWarning and onInfo.
        str.getClass();
        delegate.onError(str);
    }

    @Override
    public final void onNext() {
        delegate.onNext();
    }

    @Override
    public final void onPrevious() {
        delegate.onPrevious();
    }

    @Override
    public final void onReset() {
        delegate.onReset();
    }

    @Override
    public final void pause() {
        delegate.pause();
    }

    @Override
    public final void onWarning(String str) {
        str.getClass();
        delegate.onWarning(str);
    }

    @Override
    public final void onInfo(String str) {
        str.getClass();
        delegate.onInfo(str);
    }
}

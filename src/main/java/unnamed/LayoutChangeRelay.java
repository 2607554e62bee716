package unnamed;

import android.view.View;

/**
 * Runs a layout step again on every layout change of the view that it is added to (the movie
 * screen's cast row re-runs its LayoutChangeDispatcher). kind is the caller's tag (2).
 */
public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final LayoutChangeDispatcher dispatcher;
    public final byte kind;

    public LayoutChangeRelay(LayoutChangeDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.dispatcher.update();
    }
}

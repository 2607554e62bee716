package unnamed;

import android.view.View;

/**
 * Keeps a view centred on the line its bottom edge is anchored to. Kind 0: the home carousel's dot
 * indicator and its shimmer, whose bottom margin is the middle of the pages' more-details button
 * (HomeActivity.updateLayoutSizes); after each layout they move down by half their own height, so
 * their middle meets the button's. A 24 px tall row moves 12 px. The browse screen's kind 1 (its
 * toolbar pills scroller on touch devices) is not known from its callers and does nothing here.
 */
public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final byte kind;

    public LayoutChangeListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                view.setTranslationY((bottom - top) / 2.0f);
                break;
        }
    }
}

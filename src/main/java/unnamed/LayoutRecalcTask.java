package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.fenvarex.player.R;

/**
 * The compact-height recalculation of SportsAppUtils.adjustButtonLayoutForTv, queued on the button
 * layout by it and by LayoutChangeListener3: it clears the shared flag (so the next layout change
 * queues a new run), then keeps the wrapped button row (R.id.button_container) one 8 dp gap below
 * the top anchor, through the row's top margin, and has the scroll view lay out again.
 */
public final class LayoutRecalcTask implements Runnable {
    public final BooleanFlag pending;
    public final ConstraintLayout buttonLayout;
    public final View scroll;
    public final int topAnchorId;
    public final float density;

    public LayoutRecalcTask(BooleanFlag pending, ConstraintLayout buttonLayout, View scroll, int topAnchorId, float density) {
        this.pending = pending;
        this.buttonLayout = buttonLayout;
        this.scroll = scroll;
        this.topAnchorId = topAnchorId;
        this.density = density;
    }

    @Override
    public final void run() {
        pending.enabled = false;
        View anchor = buttonLayout.getRootView().findViewById(topAnchorId);
        View buttons = buttonLayout.findViewById(R.id.button_container);
        if (anchor == null || buttons == null || !(buttons.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) buttons.getLayoutParams();
        // Window positions, as the anchor and the row need not share a parent.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorBottom = location[1] + anchor.getHeight();
        buttons.getLocationInWindow(location);
        int rowTopWithoutMargin = location[1] - params.topMargin;
        int margin = Math.max(0, anchorBottom + (int) (8 * density) - rowTopWithoutMargin);
        if (margin != params.topMargin) {
            params.topMargin = margin;
            buttons.setLayoutParams(params);
            scroll.requestLayout();
        }
    }
}

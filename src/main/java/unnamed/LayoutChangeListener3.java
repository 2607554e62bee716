package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout-change listener of SportsAppUtils.adjustButtonLayoutForTv: when the top anchor or the
 * button row changes layout, it queues one LayoutRecalcTask for the button layout, unless one is
 * already queued (the shared flag is set until the task runs).
 */
public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public final BooleanFlag pending;
    public final ConstraintLayout buttonLayout;
    public final View scroll;
    public final int topAnchorId;
    public final float density;

    public LayoutChangeListener3(BooleanFlag pending, ConstraintLayout buttonLayout, View scroll, int topAnchorId, float density) {
        this.pending = pending;
        this.buttonLayout = buttonLayout;
        this.scroll = scroll;
        this.topAnchorId = topAnchorId;
        this.density = density;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (pending.enabled) {
            return;
        }
        pending.enabled = true;
        buttonLayout.post(new LayoutRecalcTask(pending, buttonLayout, scroll, topAnchorId, density));
    }
}

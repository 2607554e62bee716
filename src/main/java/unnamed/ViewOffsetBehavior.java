/*
 * CoordinatorLayout behaviour that lays the child out first, then records the child's new top and
 * left in a ViewOffsetHelper created on first layout and reapplies the helper's offsets. A nonzero
 * pendingOffset is applied as the top offset on that layout and then reset to 0, so it takes
 * effect once. Before the first layout there is no helper and the reported offset is 0.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends ViewBehavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
    }

    @Override // unnamed.ViewBehavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        // Layout has to come first so that getTop and getLeft below read the fresh position rather
        // than the previous one.
        layoutChild(coordinatorLayout, view, layoutDirection);
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper == null) {
            viewOffsetHelper = new ViewOffsetHelper(view);
            this.offsetHelper = viewOffsetHelper;
        }
        View targetView = viewOffsetHelper.view;
        // The base position is captured again on every layout, because layout can move the view.
        viewOffsetHelper.layoutTop = targetView.getTop();
        viewOffsetHelper.layoutLeft = targetView.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset != 0) {
            ViewOffsetHelper helper = this.offsetHelper;
            // The second applyOffsets runs only when the pending value differs from the current
            // top offset.
            if (helper.offsetTop != offset) {
                helper.offsetTop = offset;
                helper.applyOffsets();
            }
            // Cleared so that later layouts keep the helper's own offset rather than reapplying
            // this one.
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        // Returns 0 before the first layout, because the helper is created only in onLayoutChild.
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.offsetTop;
        }
        return 0;
    }

    /**
     * Subclasses may override this; the default uses the CoordinatorLayout's standard layout for
     * the child.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public ViewOffsetBehavior(int unused) {
    }
}

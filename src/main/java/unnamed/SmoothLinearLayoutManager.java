/*
 * LinearLayoutManager for a carousel. It scrolls to a position with a CarouselSmoothScroller and
 * asks RecyclerView to lay out extra space on both sides, one anchor-view length each. The second
 * constructor argument goes to the superclass as its layout orientation. The third is stored
 * separately and decides whether the extra space is measured as width or height.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SmoothLinearLayoutManager extends LinearLayoutManager {

    public final CarouselHolder holder;
    public final int orientation;

    public SmoothLinearLayoutManager(CarouselHolder holder, int spanCount, int orientation) {
        super(null, spanCount, false);
        this.holder = holder;
        this.orientation = orientation;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView carousel, RecyclerView.State state, int position) {
        Context context = carousel.getContext();
        LinearSmoothScroller scroller = new CarouselSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * With orientation 0 and an anchor view 300 wide, 300 extra is laid out before and after the
     * visible area, so neighbouring items already exist when scrolling starts. A view that has not
     * been laid out yet reports 0, which adds no extra space.
     */
    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        View view = holder.anchorView;
        int orientation = this.orientation;
        if (orientation == 0) {
            extraLayoutSpace[0] = view.getWidth();
            extraLayoutSpace[1] = holder.anchorView.getWidth();
            return;
        }
        extraLayoutSpace[0] = view.getHeight();
        extraLayoutSpace[1] = holder.anchorView.getHeight();
    }
}

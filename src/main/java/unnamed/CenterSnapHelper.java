/*
 * Keeps a RecyclerView snapped so the child nearest the middle of the scrolling axis ends up
 * centered. attachToRecyclerView registers a scroll listener and this object as the fling
 * listener, then snaps at once. snapToTarget chains three steps: findSnapView picks the closest
 * child, calculateDistanceToFinalSnap measures its signed offset per axis, and smoothScrollBy
 * moves it. Orientation helpers are cached in fields and rebuilt whenever a different layout
 * manager is passed.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public class CenterSnapHelper extends FlingListener {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;
    public RecyclerView recyclerView;

    public final RecyclerScrollListener scrollListener = new RecyclerScrollListener(this);

    /**
     * Attaching the same view again does nothing. Passing null detaches from the current view and
     * leaves the helper idle.
     */
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }

        if (this.recyclerView != null) {
            // Stop listening to an old RecyclerView.
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.setOnFlingListener(null);
        }

        this.recyclerView = recyclerView;

        if (this.recyclerView != null) {
            // A view that already has a fling listener is refused before any listener is added
            // here.
            if (this.recyclerView.getOnFlingListener() != null) {
                Intrinsics.throwIllegalState("An instance of OnFlingListener already set.");
                return;
            }
            // Begin listening for scrolls.
            this.recyclerView.addOnScrollListener(scrollListener);
            // Register this helper as the fling listener.
            this.recyclerView.setOnFlingListener(this);
            // The scroller is created but not kept.
            new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());

            snapToTarget();
        }
    }

    /**
     * Returns {x, y}. An axis the layout manager cannot scroll contributes 0, so a vertical list
     * yields {0, offset}.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Snapping for layout manager along the horizontal axis.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        // Snapping for layout manager along the vertical axis.
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways picks its snap view along
        // the vertical axis only. Returns null when it scrolls neither way.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }

        return null;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // A helper is tied to one layout manager, so the cached one is replaced when the manager
        // changes.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * Returns the signed distance of the child's center from the container's center. For example,
     * start 300 and size 200 give a child center of 400, and padding start 0 with space 600 gives
     * a container center of 300. The result, 100, means scrolling forward by 100 centers the
     * child. Halves are truncated by integer division.
     */
    public static int distanceToCenter(View targetView, OrientationHelper helper) {
        final int childCenter =
                helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    public static View findCenterView(
            RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;

        // This is a linear scan over the attached children. The strict comparison keeps the first
        // child on a tie.
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter =
                    helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    public final void snapToTarget() {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager =
                    recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View centerView = findSnapView(layoutManager);
                if (centerView != null) {
                    int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, centerView);
                    int dx = snapDistance[0];
                    int dy = snapDistance[1];
                    // Skips the scroll when the view is already centered. A missing view, layout
                    // manager or child makes the whole call a no-op.
                    if (dx != 0 || dy != 0) {
                        recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
                    }
                }
            }
        }
    }
}

/*
 * Runs a snap scroll that moves a target view to the spot the CenterSnapHelper computes. The speed
 * scales with screen density and the duration is capped, and the scroll decelerates into place.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class AcceleratedSmoothScroller extends BaseSmoothScroller {
    public final CenterSnapHelper helper;

    public AcceleratedSmoothScroller(CenterSnapHelper helper, Context context) {
        super(context);
        this.helper = helper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Returns 100 / densityDpi, so at 400 dpi the value is 0.25.
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View view, ScrollAction action) {
        CenterSnapHelper helper = this.helper;
        int[] distances = helper.calculateDistanceToFinalSnap(helper.recyclerView.getLayoutManager(), view);
        int dx = distances[0];
        int dy = distances[1];
        // The base time is capped at 100, so the duration is at most ceil(100 / 0.3356) = 298. If
        // the result is 0, the action is left as it was.
        int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
        if (time > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = time;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}

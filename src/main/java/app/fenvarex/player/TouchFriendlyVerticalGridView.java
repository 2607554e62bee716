/*
 * A leanback vertical grid adjusted for devices without the leanback feature, where it claims
 * touch gestures from its parents and swaps animated selection for immediate jumps. The touch flag
 * is fixed at construction. It decides both how selection behaves and whether a deferred task is
 * posted.
 */
package app.fenvarex.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.leanback.widget.VerticalGridView;

import unnamed.DeferredStartRunnable;

public final class TouchFriendlyVerticalGridView extends VerticalGridView {
    public static final int INITIAL_VALUE = 0;
    public final boolean touchFallbackEnabled;

    public TouchFriendlyVerticalGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, INITIAL_VALUE);
        // Devices without the leanback feature are treated as touch devices.
        boolean hasFeature = context.getPackageManager().hasSystemFeature("android.software.leanback");
        touchFallbackEnabled = !hasFeature;
        
        if (!hasFeature) {
            // Posted rather than run directly, so it runs later from the view's queue instead of
            // inside the constructor.
            post(new DeferredStartRunnable(this, (byte) 6));
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // On ACTION_DOWN the parent is told not to intercept, so scrolling parents cannot take the
        // drag away from the grid.
        if (event.getAction() == 0) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == 0) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        } else if (action == 1 || action == 3) {
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setSelectedPosition(int position) {
        if (touchFallbackEnabled) {
            // On touch devices the two-argument overload with a scroll extra of 0 is used instead
            // of the default path.
            super.setSelectedPosition(position, 0);
        } else {
            super.setSelectedPosition(position);
        }
    }

    @Override
    public void setSelectedPositionSmooth(int position) {
        if (touchFallbackEnabled) {
            // On touch devices, smooth requests become the same non-animated selection.
            super.setSelectedPosition(position, 0);
        } else {
            super.setSelectedPositionSmooth(position);
        }
    }
}

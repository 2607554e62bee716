/*
 * A LinearLayout that filters touches through a TouchGate and reports each event that passes to an
 * optional touchObserver. It also caps its measured width at a styled maxWidth and takes drag
 * gestures along a configured axis away from its children. The axis and the width cap come from
 * two styled attributes read once in the constructor. The axis and the system touch slop go into a
 * DragTracker, which onInterceptTouchEvent updates on ACTION_DOWN and checks on ACTION_MOVE.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import unnamed.DragTracker;
import unnamed.GradientFocusFrameStyleable;
import unnamed.TouchGate;
import unnamed.Logger2;
import unnamed.ScrollAxis;
import unnamed.TouchGateable;
import unnamed.ValueTransform;

public final class GatedLinearLayout extends LinearLayout implements TouchGateable {
    public final TouchGate touchGate = new TouchGate();
    /**
     * Width cap in pixels; 0, the default when the attribute is missing, turns the cap off.
     */
    public final int maxWidth;
    public ValueTransform touchObserver;
    public final DragTracker touchTracker;

    public GatedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int[] attrs = GradientFocusFrameStyleable.gatedLinearLayout;
        TypedArray a = context.obtainStyledAttributes(attributeSet, attrs, 0, 0);

        int scrollQuery = a.getInt(0, 0);
        // Attribute value 1 maps to HORIZONTAL, 2 to VERTICAL, and anything else, including the
        // default 0, to NONE.
        ScrollAxis axis = scrollQuery == 1 ? ScrollAxis.HORIZONTAL : scrollQuery == 2 ? ScrollAxis.VERTICAL : ScrollAxis.NONE;
        
        int maxWidth = a.getDimensionPixelSize(1, 0);
        a.recycle();

        this.touchTracker = new DragTracker(axis, ViewConfiguration.get(context).getScaledTouchSlop());
        this.maxWidth = maxWidth;
    }

    public boolean getAcceptsTouches() {
        return this.touchGate.acceptsTouches;
    }

    @Override
    public void setAcceptsTouches(boolean acceptsTouches) {
        this.touchGate.acceptsTouches = acceptsTouches;
    }

    public final ValueTransform getTouchObserver() {
        return this.touchObserver;
    }

    public final void setTouchObserver(ValueTransform valueTransform) {
        this.touchObserver = valueTransform;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // A null result from the gate discards the event before the observer or the children see
        // it.
        MotionEvent filtered = this.touchGate.filter(motionEvent);
        if (filtered == null) {
            return false;
        }

        ValueTransform observer = this.touchObserver;
        if (observer != null) {
            // The observer receives the filtered event, not the raw one, and sees it before the
            // children do.
            observer.invoke(filtered);
        }

        boolean handled = super.dispatchTouchEvent(filtered);

        // A substituted event is recycled here after dispatch and always reported as unhandled.
        if (filtered != motionEvent) {
            filtered.recycle();
            return false;
        }

        return handled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();

        DragTracker tracker = this.touchTracker;
        // DOWN records the raw screen position and MOVE compares against it; every other action
        // falls through to the default interception.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float x = motionEvent.getRawX();
                float y = motionEvent.getRawY();
                int slop = tracker.touchSlop;

                // Raw screen coordinates keep the distance correct even if the layout itself moves
                // during the drag.
                float deltaX = Math.abs(x - tracker.downX);
                float deltaY = Math.abs(y - tracker.downY);

                // Ordinal 1 steals horizontal drags and ordinal 2 vertical ones; ordinal 0 never
                // intercepts here. With slop 16, a move of dx 20 and dy 5 intercepts on ordinal 1,
                // while dx 20 and dy 25 does not, because the movement must also be mostly along
                // the axis.
                int axisOrdinal = tracker.axis.ordinal();
                if (axisOrdinal != 0) {
                    if (axisOrdinal != 1) {
                        if (axisOrdinal != 2) {
                            Logger2.unreachable();
                            return false;
                        } else if (deltaY > slop && deltaY > deltaX) {
                            return true;
                        }
                        return super.onInterceptTouchEvent(motionEvent);
                    } else if (deltaX > slop) {
                        if (deltaX > deltaY) {
                            return true;
                        }
                        return super.onInterceptTouchEvent(motionEvent);
                    }
                }
                return super.onInterceptTouchEvent(motionEvent);
            }
        } else {
            float x = motionEvent.getRawX();
            float y = motionEvent.getRawY();
            tracker.downX = x;
            tracker.downY = y;
        }

        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a positive cap is smaller than the offered size, the width spec is shrunk to the
        // cap and keeps its mode. For example, an offered width of 1200 px with maxWidth 800 is
        // measured at 800.
        int limit = this.maxWidth;
        if (limit > 0 && MeasureSpec.getSize(widthMeasureSpec) > limit) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

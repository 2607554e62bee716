package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * TouchHandler's kinds other than 0 that nothing in the app creates (the touch listener of a swipe gesture tracker,
 * the left-out ErrorTargetCallbackRoles' kind 21), on
 * ErrorTargetCallback.forwardTouchEvent. The drag handle's touch listener stays in TouchHandler.
 */
public final class TouchHandlerRoles implements View.OnTouchListener {
    public final Object target;
    public final Object extra;

    public TouchHandlerRoles(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The time bar sees every event, and the gesture detector's result decides whether the event is consumed.
        ErrorTargetCallback timeBar = (ErrorTargetCallback) this.target;
        GestureDetector scrubGestureDetector = (GestureDetector) this.extra;
        timeBar.forwardTouchEvent((View) null, event);
        return scrubGestureDetector.onTouchEvent(event);
    }
}

package unnamed;

import android.view.MotionEvent;

/**
 * Touch gate of the gated overlay layouts. A gesture that starts while touches are refused is
 * dropped as a whole. When touches are switched off in the middle of a gesture, the next event is
 * replaced by a cancel, so the children end that gesture, and the rest of it is dropped.
 */
public final class TouchGate {
    public boolean acceptsTouches = true;
    private boolean gestureOpen;

    /**
     * Returns the event to dispatch: the event itself, a new cancel event, or null to drop it.
     */
    public MotionEvent filter(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.gestureOpen = this.acceptsTouches;
        }
        if (!this.gestureOpen) {
            return null;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.gestureOpen = false;
        }
        if (!this.acceptsTouches) {
            this.gestureOpen = false;
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            return cancel;
        }
        return event;
    }
}

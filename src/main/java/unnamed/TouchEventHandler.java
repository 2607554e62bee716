/*
 * Routes RecyclerView touch events into a TouchHelper's drag state. interceptTouchEvent claims a
 * gesture on ACTION_DOWN by resuming a pending ProgressState under the finger as the pressed
 * holder, and returns true while one is pressed; handleTouchEvent then drives the drag until up or
 * cancel. Both feed every event to the gesture detector and velocity tracker and share the
 * helper's activePointerId, where -1 means no pointer is tracked.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class TouchEventHandler implements TouchListener {
    public final TouchHelper host;

    public TouchEventHandler(TouchHelper host) {
        this.host = host;
    }

    @Override
    public void cancelOnRequest(boolean requested) {
        if (requested) {
            TouchHelper h = this.host;
            h.setPressedHolder(null, 0);
        }
    }

    @Override
    public boolean interceptTouchEvent(MotionEvent e) {
        TouchHelper h = this.host;
        h.gestureDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        // Action codes are MotionEvent's: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up. On down
        // the old velocity tracker is recycled and a fresh one replaces it.
        if (action == 0) {
            h.activePointerId = e.getPointerId(0);
            h.downX = e.getX();
            h.downY = e.getY();
            VelocityTracker velocityTracker = h.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            h.velocityTracker = VelocityTracker.obtain();
            if (h.pressedHolder == null) {
                ArrayList pending = h.pending;
                ProgressState ps = null;
                if (!pending.isEmpty()) {
                    View target = h.findViewUnder(e);
                    // Scanning from the end makes the most recently added entry win when several
                    // share the touched view.
                    for (int i = pending.size() - 1; i >= 0; i--) {
                        ProgressState progressState = (ProgressState) pending.get(i);
                        if (progressState.holder.itemView == target) {
                            ps = progressState;
                            break;
                        }
                    }
                }
                if (ps != null) {
                    RecyclerView.ViewHolder holder = ps.holder;
                    // Shifting the origin by the entry's stored offset keeps that offset in any
                    // distance later measured from downX and downY.
                    h.downX -= ps.offsetX;
                    h.downY -= ps.offsetY;
                    h.setHolderDragging(holder, true);
                    // The callback runs only if the view was still in hiddenViews.
                    if (h.hiddenViews.remove(holder.itemView)) {
                        h.callback.onItemRemoved(h.recyclerView, holder);
                    }
                    h.setPressedHolder(holder, ps.flags);
                    h.updatePointer(h.pointerSlot, 0, e);
                }
            }
        } else if (action == 3 || action == 1) {
            h.activePointerId = -1;
            h.setPressedHolder(null, 0);
        } else {
            // Other actions reach handleDrag only while a pointer is tracked and still present in
            // this event.
            int pid = h.activePointerId;
            if (pid != -1) {
                int idx = e.findPointerIndex(pid);
                if (idx >= 0) {
                    h.handleDrag(action, idx, e);
                }
            }
        }
        VelocityTracker velocityTracker2 = h.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(e);
        }
        return h.pressedHolder != null;
    }

    @Override
    public void handleTouchEvent(MotionEvent event) {
        TouchHelper h = this.host;
        Runnable settleRunnable = h.settleTask;
        h.gestureDetector.onTouchEvent(event);
        VelocityTracker velocityTracker = h.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Without an active pointer nothing happens beyond feeding the detector and tracker.
        if (h.activePointerId == -1) {
            return;
        }
        int action = event.getActionMasked();
        int idx = event.findPointerIndex(h.activePointerId);
        if (idx >= 0) {
            h.handleDrag(action, idx, event);
        }
        RecyclerView.ViewHolder holder = h.pressedHolder;
        if (holder == null) {
            return;
        }
        if (action == 1 || action == 3) {
            // Only a cancel discards the collected velocity
            if (action == 3) {
                VelocityTracker tracker = h.velocityTracker;
                if (tracker != null) {
                    tracker.clear();
                }
            }
            h.setPressedHolder(null, 0);
            h.activePointerId = -1;
            return;
        }
        if (action != 2) {
            // If the active pointer lifts, the pointer at index 1 takes over when it was at index
            // 0, otherwise the one at index 0 does.
            if (action == 6) {
                int pointerIndex = event.getActionIndex();
                if (event.getPointerId(pointerIndex) == h.activePointerId) {
                    h.activePointerId = event.getPointerId(pointerIndex == 0 ? 1 : 0);
                    h.updatePointer(h.pointerSlot, pointerIndex, event);
                    return;
                }
                return;
            }
            return;
        }
        // On a move the settle task is unqueued and run at once, then the list is redrawn.
        if (idx >= 0) {
            h.updatePointer(h.pointerSlot, idx, event);
            h.moveHolder(holder);
            h.recyclerView.removeCallbacks(settleRunnable);
            settleRunnable.run();
            h.recyclerView.invalidate();
        }
    }
}

/*
 * Turns touch events on an AppBarLayout header into direct drags and flings. g looks at each event
 * first and decides whether to take over the gesture, recording the start Y, the pointer id and a
 * VelocityTracker. r then applies each move as a delta through v. On release, r feeds the tracked
 * velocity into an OverScroller and posts a FlingRunnable to animate it. The two methods share
 * activePointerId, isDragging, lastTouchY and the tracker, so r depends on g having handled the
 * down event. Both cast this to AppBarLayout.BaseBehavior and the view to AppBarLayout, so any
 * other types fail with ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class AppBarDragBehavior extends OffsetBehavior {
    /**
     * -1 means no pointer is tracked; it is set on a down that starts a drag and switched to
     * another pointer when one lifts.
     */
    public int activePointerId;
    public boolean isDragging;
    public int lastTouchY;
    /**
     * g loads the scaled slop from ViewConfiguration only while this value is below zero.
     */
    public int touchSlop;
    /**
     * Obtained on a down that starts a drag; r recycles it and sets it to null on up or cancel.
     */
    public VelocityTracker velocityTracker;
    /**
     * Created on the first fling and reused afterwards; a down that starts a new drag aborts it if
     * it is still running.
     */
    public OverScroller scroller;
    /**
     * The posted fling callback; it is removed from the view before a new fling is posted, so only
     * one runs at a time.
     */
    public FlingRunnable flingRunnable;

    public AppBarDragBehavior() {
    }

    public AppBarDragBehavior(int i) {
        super(i);
    }

    // Moves the header to the given offset, clamped between the two bounds.
    public abstract int v(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    // Current offset that drags are applied to.
    public abstract int u();

    public final void setTopBottomOffsetUnbounded(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Passes the widest int bounds, so v receives no effective limit from this path.
        v(coordinatorLayout, view, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    // Intercepts a vertical drag once it moves past the touch slop.
    @Override
    public final boolean g(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int findPointerIndex;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. While dragging, moving more than touchSlop from lastTouchY
        // intercepts: with lastTouchY 100 and slop 8, y 109 intercepts and stores 109, but y 106
        // falls through.
        if (motionEvent.getActionMasked() == 2 && this.isDragging) {
            int i = this.activePointerId;
            // If no pointer is tracked or it is absent from this event, interception is declined
            // and the tracker is not fed.
            if (i == -1 || (findPointerIndex = motionEvent.findPointerIndex(i)) == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN; the pointer is reset before deciding whether this gesture
        // belongs to the header.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            AppBarLayout appBarLayout = (AppBarLayout) view;
            boolean z = false;
            Reference reference = baseBehavior.n;
            // A drag starts only when the touch lands on the header and the scrolling view is at its top.
            if (reference != null) {
                View view2 = (View) reference.get();
                if (view2 != null && view2.isShown() && !view2.canScrollVertically(-1)) {
                    if (coordinatorLayout.n(view, x, y2)) {
                        z = true;
                    }
                }
            } else if (coordinatorLayout.n(view, x, y2)) {
                z = true;
            }
            this.isDragging = z;
            if (z) {
                this.lastTouchY = y2;
                // On a down only one pointer exists, so index 0 is the touching finger.
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and intercepts at once, so the finger
                // catches the header mid-motion.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event that is not returned early is added to the tracker, so the release velocity
        // in r includes the intercepted history.
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return false;
    }

    // Drags the header on move and flings it on release.
    @Override
    public final boolean r(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        int actionIndex;
        int actionMasked = motionEvent.getActionMasked();
        boolean flung = false;
        // Action codes: 1 up, 2 move, 3 cancel, 6 pointer-up. Only up reaches the fling code after
        // this block.
        if (actionMasked != 1) {
            if (!(actionMasked == 2)) {
                if (actionMasked != 3) {
                    if (actionMasked == 6) {
                        // When a finger lifts, tracking moves to index 1 if index 0 lifted,
                        // otherwise to index 0. Adding 0.5 rounds that finger's Y, so the next
                        // delta starts from it.
                        if (motionEvent.getActionIndex() != 0) {
                            actionIndex = 0;
                        } else {
                            actionIndex = 1;
                        }
                        this.activePointerId = motionEvent.getPointerId(actionIndex);
                        this.lastTouchY = (int) (motionEvent.getY(actionIndex) + 0.5f);
                    }
                } else {
                    // Cancel clears the drag state and frees the tracker without starting a fling.
                    this.isDragging = false;
                    this.activePointerId = -1;
                    VelocityTracker cancelledTracker = this.velocityTracker;
                    if (cancelledTracker != null) {
                        cancelledTracker.recycle();
                        this.velocityTracker = null;
                    }
                    return false;
                }
            } else {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                // The delta is positive when the finger moves up: lastTouchY 300 and y 280 give i
                // 20, so the target is u() minus 20.
                int i = this.lastTouchY - y;
                this.lastTouchY = y;
                AppBarLayout appBarLayout = (AppBarLayout) view;
                // The drag range runs from the negative down-nested scroll range plus the top
                // inset up to 0; a range of 400 with inset 24 gives -376..0.
                int downNestedScrollRange = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
                v(coordinatorLayout, view, u() - i, downNestedScrollRange, 0);
            }
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.addMovement(motionEvent);
            }
            return this.isDragging || flung;
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
            // 1000 makes the velocity pixels per second, read for the tracked pointer.
            this.velocityTracker.computeCurrentVelocity(1000);
            float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
            AppBarLayout appBarLayout2 = (AppBarLayout) view;
            // The fling's y range is -totalScrollRange..0 and its x range is fixed at 0, so only
            // vertical motion results.
            int totalScrollRange = -appBarLayout2.getTotalScrollRange();
            FlingRunnable runnable = this.flingRunnable;
            if (runnable != null) {
                view.removeCallbacks(runnable);
                this.flingRunnable = null;
            }
            OverScroller overScroller = this.scroller;
            if (overScroller == null) {
                overScroller = new OverScroller(view.getContext());
                this.scroller = overScroller;
            }
            overScroller.fling(0, getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, totalScrollRange, 0);
            // true means the fling still has distance to cover, so FlingRunnable drives it from
            // the next animation frame. Otherwise B, and e with f when u is set, run immediately.
            if (this.scroller.computeScrollOffset()) {
                FlingRunnable newRunnable = new FlingRunnable(this, coordinatorLayout, view);
                this.flingRunnable = newRunnable;
                view.postOnAnimation(newRunnable);
            } else {
                ((AppBarLayout.BaseBehavior) this).B(coordinatorLayout, appBarLayout2);
                if (appBarLayout2.u) {
                    appBarLayout2.e(appBarLayout2.f(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                }
            }
            flung = true;
        }
        // Release always resets the drag state and recycles the tracker, whether or not a fling
        // started.
        this.isDragging = false;
        this.activePointerId = -1;
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.recycle();
            this.velocityTracker = null;
        }
        return this.isDragging || flung;
    }
}

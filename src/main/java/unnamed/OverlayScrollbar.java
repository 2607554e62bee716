/*
 * Draws vertical and horizontal scrollbar thumbs and tracks over a RecyclerView and lets the user
 * drag a thumb to scroll the view. The constructor registers the object with the view as an item
 * decoration, in the view's B list and through a scroll listener; h does the drawing, and touches
 * arrive through onInterceptTouchEvent and onTouchEvent. The byte state moves between 0, 1 and 2,
 * and setState keeps the pressed look, the fade-in and the delayed hide task in step with it. Each
 * drag move becomes a scrollBy call sized by computeScrollDelta. Thumb centres and lengths come
 * from fields that drawing and hit tests only read.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OverlayScrollbar extends un3 implements TouchListener {

    /**
     * Set on the vertical thumb drawable when a drag starts (state 2); EMPTY_STATE_SET restores
     * its normal look when the drag ends.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};

    public static final int[] EMPTY_STATE_SET = new int[0];

    public RecyclerView recyclerView;
    /**
     * Pixels kept free at both ends of each drag range, so a width of 1000 with an inset of 10
     * gives a range from 10 to 990.
     */
    public final int edgeInset;
    /**
     * Size last seen by h; starting at 0 makes the first draw see a change, reset the state to 0
     * and skip drawing that frame.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    public final StateListDrawable verticalThumbDrawable;

    public final Drawable verticalTrackDrawable;

    public final StateListDrawable horizontalThumbDrawable;

    public final Drawable horizontalTrackDrawable;
    /**
     * Each size here is the larger of the constructor's minimum and the matching drawable's
     * intrinsic width.
     */
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int margin;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    /**
     * 0 ignores touches, 1 is shown and lets a press on a thumb start a drag, 2 is dragging.
     * Change it only through setState, which compares old and new values.
     */
    public byte state = 0;
    /**
     * 0 is no drag, 1 is a drag that began in the bottom band and scrolls horizontally, 2 is a
     * drag that began in the side column and scrolls vertically.
     */
    public byte dragState = 0;
    /**
     * Last finger position of the current drag; computeScrollDelta measures each move from it, and
     * both positions reset to 0 when the finger lifts.
     */
    public float verticalDragY;
    public float horizontalDragX;
    /**
     * Reused on every move: refilled with the current drag bounds just before computeScrollDelta
     * reads them.
     */
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];

    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * At 0 h draws nothing; show starts a fade-in from 0 or 3, cancelling the running animator
     * first in the case of 3, and sets 1.
     */
    public byte animationState = 0;

    /**
     * Posted on the RecyclerView by setState; any earlier post is removed first, so at most one is
     * pending.
     */
    public final HideScrollbarTask hideRunnable = new HideScrollbarTask(this, (byte) 11);

    public OverlayScrollbar(RecyclerView recyclerView, StateListDrawable stateListDrawable, Drawable drawable, StateListDrawable stateListDrawable2, Drawable drawable2, int i, int i2, int i3) {
        RecyclerScrollListener scrollListener = new RecyclerScrollListener(this, (byte) 2);
        this.verticalThumbDrawable = stateListDrawable;
        this.verticalTrackDrawable = drawable;
        this.horizontalThumbDrawable = stateListDrawable2;
        this.horizontalTrackDrawable = drawable2;
        this.verticalThumbWidth = Math.max(i, stateListDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(i, drawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(i, stateListDrawable2.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(i, drawable2.getIntrinsicWidth());
        this.margin = i2;
        this.edgeInset = i3;
        // Only the vertical drawables are set to full opacity here.
        stateListDrawable.setAlpha(255);
        drawable.setAlpha(255);
        ValueAnimator fadeAnimator = this.fadeAnimator;
        fadeAnimator.addListener(new FadeOutListener(this));
        fadeAnimator.addUpdateListener(new ThumbUpdateListener(this, (byte) 1));
        // Registers with the new view as an item decoration, in its B list and with a fresh scroll
        // listener.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                RecyclerView previousRecyclerView = this.recyclerView;
                previousRecyclerView.removeItemDecoration(this);
                RecyclerView previousRecyclerView2 = this.recyclerView;
                previousRecyclerView2.B.remove(this);
                if (previousRecyclerView2.C == this) {
                    previousRecyclerView2.C = null;
                }
                this.recyclerView.removeOnScrollListener(scrollListener);
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }
            this.recyclerView = recyclerView;
            recyclerView.addItemDecoration(this);
            this.recyclerView.B.add(this);
            this.recyclerView.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Maps finger travel along the track to scroll pixels. Range 10..990 (980 long), scroll range
     * 5000 and view length 1000 give 4000 scrollable pixels; a 49 px move gives 49/980 * 4000 =
     * 200. A zero-length track returns 0.
     */
    public static int computeScrollDelta(float lastPos, float newPos, int[] range, int scrollRange, int scrollOffset, int viewLength) {
        int trackLength = range[1] - range[0];
        if (trackLength == 0) {
            return 0;
        }
        int scrollableRange = scrollRange - viewLength;
        int delta = (int) (((newPos - lastPos) / trackLength) * scrollableRange);
        int newOffset = scrollOffset + delta;
        // Out-of-range results are dropped, not clamped: at offset 3900 a delta of 200 gives 4100,
        // at or past 4000, so nothing scrolls.
        if (newOffset >= scrollableRange || newOffset < 0) {
            return 0;
        }
        return delta;
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        boolean isExactHorizontalTouch;
        boolean isExactVerticalTouch;
        if (this.state == 0) {
            return;
        }
        // Action 0 is ACTION_DOWN. A hit in the bottom band (isPointInVerticalThumb) wins when
        // both match and gives dragState 1 with its X; a hit in the side column gives dragState 2
        // with its Y. Positions are cut to whole pixels.
        if (event.getAction() == 0) {
            isExactHorizontalTouch = isPointInHorizontalThumb(event.getX(), event.getY());
            isExactVerticalTouch = isPointInVerticalThumb(event.getX(), event.getY());
            if (isExactHorizontalTouch || isExactVerticalTouch) {
                if (isExactVerticalTouch) {
                    this.dragState = (byte) 1;
                    this.horizontalDragX = (int) event.getX();
                } else if (isExactHorizontalTouch) {
                    this.dragState = (byte) 2;
                    this.verticalDragY = (int) event.getY();
                }
                setState(2);
                return;
            }
            return;
        }
        // Action 1 is ACTION_UP: ending a drag clears both positions and returns to state 1, which
        // posts the hide task 1200 ms later.
        if (event.getAction() == 1 && this.state == 2) {
            this.verticalDragY = 0.0f;
            this.horizontalDragX = 0.0f;
            setState(1);
            this.dragState = (byte) 0;
            return;
        }
        // Only ACTION_MOVE (2) during a drag gets past this point.
        if (event.getAction() != 2 || this.state != 2) {
            return;
        }
        // Keeps the bar shown, or fades it back in, while the finger moves.
        show();
        byte currentDragState = this.dragState;
        if (currentDragState == 0) {
            return;
        }
        RecyclerView targetRecyclerView = this.recyclerView;
        int edgeInset = this.edgeInset;
        if (currentDragState == 1) {
            float currentHorizontalDragX = event.getX();
            int[] currentHorizontalRange = this.horizontalRange;
            currentHorizontalRange[0] = edgeInset;
            currentHorizontalRange[1] = this.viewWidth - edgeInset;
            // The finger is clamped into the range; a finger within 2 px of the thumb centre is
            // ignored, so jitter over the thumb does not scroll.
            float clampedDragX = Math.max(edgeInset, Math.min(currentHorizontalRange[1], currentHorizontalDragX));
            if (!(Math.abs(this.horizontalThumbCenterX - clampedDragX) < 2.0f)) {
                int scrollRange = computeScrollDelta(this.horizontalDragX, clampedDragX, currentHorizontalRange, targetRecyclerView.computeHorizontalScrollRange(), targetRecyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                if (scrollRange != 0) {
                    targetRecyclerView.scrollBy(scrollRange, 0);
                }
                // Updated even when the delta was dropped, so the next move is measured from the
                // clamped finger.
                this.horizontalDragX = clampedDragX;
            }
        }
        if (this.dragState == 0) {
            return;
        }
        if (this.dragState == 2) {
            float currentVerticalDragY = event.getY();
            int[] currentVerticalRange = this.verticalRange;
            currentVerticalRange[0] = edgeInset;
            currentVerticalRange[1] = this.viewHeight - edgeInset;
            // Same clamping, 2 px dead zone and dropped-delta handling as the horizontal case,
            // using heights and Y.
            float clampedDragY = Math.max(edgeInset, Math.min(currentVerticalRange[1], currentVerticalDragY));
            if (!(Math.abs(this.verticalThumbCenterY - clampedDragY) < 2.0f)) {
                int scrollRange2 = computeScrollDelta(this.verticalDragY, clampedDragY, currentVerticalRange, targetRecyclerView.computeVerticalScrollRange(), targetRecyclerView.computeVerticalScrollOffset(), this.viewHeight);
                if (scrollRange2 != 0) {
                    targetRecyclerView.scrollBy(0, scrollRange2);
                }
                this.verticalDragY = clampedDragY;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // In state 1 only a press on a thumb is claimed; it starts the drag and returns true so
        // the rest of the gesture reaches onTouchEvent. State 2 claims every event, state 0 none.
        byte b = this.state;
        if (b == 1) {
            boolean isPointInHorizontalThumb = isPointInHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            boolean isPointInVerticalThumb = isPointInVerticalThumb(motionEvent.getX(), motionEvent.getY());
            if (motionEvent.getAction() == 0 && (isPointInHorizontalThumb || isPointInVerticalThumb)) {
                if (isPointInVerticalThumb) {
                    this.dragState = (byte) 1;
                    this.horizontalDragX = (int) motionEvent.getX();
                } else if (isPointInHorizontalThumb) {
                    this.dragState = (byte) 2;
                    this.verticalDragY = (int) motionEvent.getY();
                }
                setState(2);
                return true;
            }
        } else if (b == 2) {
            return true;
        }
        return false;
    }

    /**
     * Requests from children to stop interception are ignored.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    /**
     * Draws onto c using the stored RecyclerView, not parent. A size change only records the new
     * size and calls setState(0), which invalidates the view, so that frame draws nothing.
     */
    @Override
    public final void h(Canvas c, RecyclerView parent) {
        int i = this.viewWidth;
        RecyclerView recyclerView = this.recyclerView;
        if (i != recyclerView.getWidth() || this.viewHeight != recyclerView.getHeight()) {
            this.viewWidth = recyclerView.getWidth();
            this.viewHeight = recyclerView.getHeight();
            setState(0);
            return;
        }
        if (this.animationState != 0) {
            if (this.verticalVisible) {
                int horizontalOffset = this.viewWidth - this.verticalThumbWidth;
                // Thumb top is the centre minus half its length: centre 300 and length 100 give
                // 250.
                int verticalOffset = this.verticalThumbCenterY - (this.verticalThumbHeight / 2);
                this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                // Direction 1 is right-to-left: the track goes at the left edge and the thumb is
                // mirrored by scaling x by -1 after shifting right by its width, so it still
                // covers 0..width. Every translate and scale is undone in reverse order.
                if (recyclerView.getLayoutDirection() == 1) {
                    this.verticalTrackDrawable.draw(c);
                    c.translate(this.verticalThumbWidth, verticalOffset);
                    c.scale(-1.0f, 1.0f);
                    this.verticalThumbDrawable.draw(c);
                    c.scale(-1.0f, 1.0f);
                    c.translate(-this.verticalThumbWidth, -verticalOffset);
                } else {
                    // Left-to-right: shift to the right edge, draw the track, drop to the thumb
                    // top, draw the thumb; one translate undoes both shifts.
                    c.translate(horizontalOffset, 0.0f);
                    this.verticalTrackDrawable.draw(c);
                    c.translate(0.0f, verticalOffset);
                    this.verticalThumbDrawable.draw(c);
                    c.translate(-horizontalOffset, -verticalOffset);
                }
            }
            // The horizontal track spans the full width along the bottom; its thumb starts at its
            // centre minus half its width.
            if (this.horizontalVisible) {
                int verticalOffset2 = this.viewHeight - this.horizontalThumbHeight;
                int horizontalOffset2 = this.horizontalThumbCenterX - (this.horizontalThumbWidth / 2);
                this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                c.translate(0.0f, verticalOffset2);
                this.horizontalTrackDrawable.draw(c);
                c.translate(horizontalOffset2, 0.0f);
                this.horizontalThumbDrawable.draw(c);
                c.translate(-horizontalOffset2, -verticalOffset2);
            }
        }
    }

    /**
     * Tests the bottom band, horizontalThumbHeight tall, across the horizontal thumb's span;
     * halves use integer division, so width 101 and centre 200 accept x from 150 to 250.
     */
    public final boolean isPointInVerticalThumb(float x, float y) {
        if (!(y >= this.viewHeight - this.horizontalThumbHeight)) {
            return false;
        }
        return x >= this.horizontalThumbCenterX - this.horizontalThumbWidth / 2 && x <= this.horizontalThumbWidth / 2 + this.horizontalThumbCenterX;
    }

    /**
     * Tests the side column holding the vertical thumb, the left edge in right-to-left layout
     * (direction 1) and the right edge otherwise, over the vertical thumb's span.
     */
    public final boolean isPointInHorizontalThumb(float x, float y) {
        if (recyclerView.getLayoutDirection() == 1) {
            if (!(x <= this.verticalThumbWidth)) {
                return false;
            }
        } else if (!(x >= this.viewWidth - this.verticalThumbWidth)) {
            return false;
        }
        return y >= this.verticalThumbCenterY - this.verticalThumbHeight / 2 && y <= this.verticalThumbHeight / 2 + this.verticalThumbCenterY;
    }

    /**
     * All checks read the old state, so the assignment must stay last. Entering 2 presses the
     * vertical thumb and cancels the pending hide; 0 only invalidates, any other value calls show.
     */
    public final void setState(int i) {
        View viewToUse = this.recyclerView;
        HideScrollbarTask hideScrollbarTask = this.hideRunnable;
        if (i == 2 && this.state != 2) {
            this.verticalThumbDrawable.setState(PRESSED_STATE_SET);
            viewToUse.removeCallbacks(hideScrollbarTask);
        }
        if (i == 0) {
            viewToUse.invalidate();
        } else {
            show();
        }
        // Leaving 2, even for 0, clears the pressed look and reposts the hide for 1200 ms;
        // otherwise entering 1 reposts it for 1500 ms.
        if (this.state == 2 && i != 2) {
            this.verticalThumbDrawable.setState(EMPTY_STATE_SET);
            viewToUse.removeCallbacks(hideScrollbarTask);
            viewToUse.postDelayed(hideScrollbarTask, 1200L);
        } else if (i == 1) {
            viewToUse.removeCallbacks(hideScrollbarTask);
            viewToUse.postDelayed(hideScrollbarTask, 1500L);
        }
        this.state = (byte) i;
    }

    public final void show() {
        byte animationState = this.animationState;
        ValueAnimator valueAnimator = this.fadeAnimator;
        // States other than 0 and 3 are left alone, so repeated calls never restart a fade-in.
        if (animationState == 0 || animationState == 3) {
            if (animationState == 3) {
                valueAnimator.cancel();
            }
            this.animationState = (byte) 1;
            // Starting from the current animated value resumes from partial opacity: a fade
            // cancelled at 0.4 runs 0.4 to 1.0 over 500 ms.
            valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 1.0f);
            valueAnimator.setDuration(500L);
            valueAnimator.setStartDelay(0L);
            valueAnimator.start();
        }
    }
}

/*
 * Draws a horizontal seek track and turns touches on it into seek events. onDraw reads the
 * SeekTrackState in marks and stacks, in this order, a base strip, a fainter part past an optional
 * seek limit, the buffered strip, the played strip, a limit tick, an optional marker tick and an
 * optional thumb with a focus halo. Drawing and touch handling both use a track inset by the thumb
 * radius from each padded edge, so the fractions 0 and 1 put the thumb centre exactly at the inset
 * ends. Accessibility focus events update a flag that callers can read.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import app.fenvarex.player.R;

import kotlin.ranges.RangesKt;
import unnamed.SeekCancelEvent;
import unnamed.SeekEndEvent;
import unnamed.SeekMoveEvent;
import unnamed.SeekStartEvent;
import unnamed.SeekTrackState;
import unnamed.ValueTransform;

/**
 * A seek bar track drawn as flat rectangles, with optional marks and a round thumb.
 * While an {@link #onTouch} listener is set, touches on the track are turned into seek events.
 */
public final class SeekTrackView extends View {
    public final Paint accentPaint;
    public boolean accessibilityFocused;
    public final Paint bufferedPaint;
    public final Paint focusPaint;
    /**
     * Read afresh on each onDraw; assigning a new state does not by itself redraw the view, so
     * callers must invalidate after replacing it.
     */
    public SeekTrackState marks;
    /**
     * When null, onTouchEvent falls back to the default View handling and sends no seek events.
     */
    public ValueTransform onTouch;
    /**
     * Track thickness in pixels; onDraw centres the track vertically in the view.
     */
    public final int progressHeight = getResources().getDimensionPixelSize(R.dimen.playback_progress_height);
    public final Paint thumbPaint;
    /**
     * Focus halo radius rounded up to whole pixels, e.g. 12dp at density 2.625 is 31.5px and gives
     * 32.
     */
    public final int thumbReach;
    public final Paint playedPaint;

    /**
     * Whole-pixel radius from a dimension resource; it also sets how far the track is inset from
     * each padded edge.
     */
    public final float thumbRadius;
    public final float density;
    public final float markWidth;
    public final float focusRadius;

    public SeekTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.marks = new SeekTrackState(0.0f, 0.0f, null, null, false);
        this.thumbRadius = getResources().getDimensionPixelSize(R.dimen.playback_seek_thumb_radius);
        this.density = getResources().getDisplayMetrics().density;
        // Paint flag 1 turns on anti-aliasing, and every paint here is created with it.
        this.playedPaint = new Paint(1);
        this.bufferedPaint = new Paint(1);
        this.accentPaint = new Paint(1);
        this.thumbPaint = new Paint(1);
        this.focusPaint = new Paint(1);
        // Ticks are 2dp wide, e.g. 6px at density 3.
        this.markWidth = 2.0f * this.density;
        this.focusRadius = 12.0f * this.density;
        this.thumbReach = (int) (float) Math.ceil(this.focusRadius);
        this.playedPaint.setColor(1157627903);
        this.bufferedPaint.setColor(-1996488705);
        this.accentPaint.setColor(context.getColor(R.color.button));
        this.thumbPaint.setColor(-1);
        this.focusPaint.setColor(1728053247);
    }

    /** Maps a progress fraction (clamped to 0..1) to an x position on the track. */
    public final float progressToX(float progress) {
        // With paddingLeft 10, thumbRadius 8, width 200 and paddingRight 10, startX is 18 and
        // length is 164, so 0.5 maps to 100.
        float startX = this.getPaddingLeft() + this.thumbRadius;
        float length = this.getWidth() - this.getPaddingRight() - this.thumbRadius - startX;
        // A view narrower than both insets gets length 0, which maps every fraction to startX
        // instead of running backwards.
        length = length < 0.0F ? 0.0F : length;
        return RangesKt.coerceIn(progress, 0.0F, 1.0F) * length + startX;
    }

    public final boolean getAccessibilityFocused() {
        return this.accessibilityFocused;
    }

    /**
     * Integer forms of the track insets; the cast loses nothing because thumbRadius comes from
     * getDimensionPixelSize.
     */
    public final int getLineInsetEnd() {
        return this.getPaddingRight() + (int) this.thumbRadius;
    }

    public final int getLineInsetStart() {
        return this.getPaddingLeft() + (int) this.thumbRadius;
    }

    public final SeekTrackState getMarks() {
        return this.marks;
    }

    public final ValueTransform getOnTouch() {
        return this.onTouch;
    }

    public final int getThumbReach() {
        return this.thumbReach;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float trackStartX = this.getPaddingLeft() + this.thumbRadius;
        float trackEndX = this.getWidth() - this.getPaddingRight() - this.thumbRadius;
        // Nothing is drawn when the padding and thumb insets leave no positive track length.
        if (trackEndX > trackStartX) {
            // integer division keeps the track top on a whole pixel
            float trackTopY = (this.getHeight() - this.progressHeight) / 2;
            float trackBottomY = trackTopY + this.progressHeight;
            // Vertical centre of the track, where the thumb and halo circles sit.
            float centerY = (trackTopY + trackBottomY) / 2.0f;
            SeekTrackState marks = this.marks;
            Number seekLimit = marks.seekLimit;
            Float limitX = seekLimit != null ? Float.valueOf(this.progressToX(seekLimit.floatValue())) : null;
            // Without a seek limit the base strip spans the whole track; with one, it stops at the
            // limit.
            float trackFillEndX = limitX != null ? limitX.floatValue() : trackEndX;
            canvas.drawRect(trackStartX, trackTopY, trackFillEndX, trackBottomY, this.playedPaint);
            if (limitX != null) {
                // the part past the limit is drawn fainter, then the paint's own alpha is restored
                this.playedPaint.setAlpha(20);
                canvas.drawRect(limitX.floatValue(), trackTopY, trackEndX, trackBottomY, this.playedPaint);
                this.playedPaint.setAlpha(68);
            }

            // The buffered and played strips both start at the track start and are drawn over the
            // base, so the played strip covers the buffered one wherever both reach.
            canvas.drawRect(trackStartX, trackTopY, this.progressToX(marks.buffered), trackBottomY, this.bufferedPaint);
            float playedEndX = this.progressToX(marks.progress);
            canvas.drawRect(trackStartX, trackTopY, playedEndX, trackBottomY, this.accentPaint);
            if (limitX != null) {
                float tickWidth = this.markWidth / 2.0f;
                float overhang = 4.0f * this.density;
                // The limit tick is markWidth wide, centred on limitX, and reaches 4dp above and
                // below the track in the accent colour.
                canvas.drawRect(limitX.floatValue() - tickWidth, trackTopY - overhang, limitX.floatValue() + tickWidth, trackBottomY + overhang, this.accentPaint);
            }

            Number marker = marks.marker;
            if (marker != null) {
                float markerValue = marker.floatValue();
                float markerX = this.progressToX(markerValue);
                float tickWidth = this.markWidth / 2.0f;
                float overhang = 3.0f * this.density;
                // The marker tick uses the thumb paint and a 3dp overhang, so it is shorter than
                // the limit tick.
                canvas.drawRect(markerX - tickWidth, trackTopY - overhang, this.progressToX(markerValue) + tickWidth, trackBottomY + overhang, this.thumbPaint);
            }

            if (marks.thumbVisible) {
                float thumbX = this.progressToX(marks.progress);
                // The halo is drawn under the thumb, only while the view holds input focus.
                if (this.isFocused()) {
                    canvas.drawCircle(thumbX, centerY, this.focusRadius, this.focusPaint);
                }

                canvas.drawCircle(thumbX, centerY, this.thumbRadius, this.thumbPaint);
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Redraw so the focus halo follows the new focus state.
        this.invalidate();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ValueTransform listener = this.onTouch;
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        // Uses the same insets as progressToX so that a touch and the drawn thumb agree; the width
        // is floored at 1px to keep the division finite. With startX 18 and width 164, a touch at
        // x 100 gives 0.5, and any touch left of the track gives 0.
        float startX = this.getPaddingLeft() + this.thumbRadius;
        float trackEnd = this.getWidth() - this.getPaddingRight() - this.thumbRadius;
        float width = trackEnd - startX;
        width = width < 1.0F ? 1.0F : width;
        float progress = RangesKt.coerceIn((event.getX() - startX) / width, 0.0F, 1.0F);
        // Action codes 0 to 3 are DOWN, UP, MOVE and CANCEL.
        switch (event.getActionMasked()) {
            case 0:
                // On DOWN the parent is asked not to intercept, so a scrolling container does not
                // take over the drag.
                ViewParent parent = this.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }

                listener.invoke(new SeekStartEvent(progress));
                return true;
            // UP and CANCEL carry no position; only DOWN and MOVE report a fraction.
            case 1:
                listener.invoke(SeekEndEvent.INSTANCE);
                return true;
            case 2:
                listener.invoke(new SeekMoveEvent(progress));
                return true;
            case 3:
                listener.invoke(SeekCancelEvent.INSTANCE);
                return true;
            // Other actions, such as extra pointers, are not consumed.
            default:
                return false;
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(AccessibilityEvent event) {
        int eventType = event.getEventType();
        // 32768 and 65536 are the accessibility-focus gained and cleared event types; the flag is
        // updated before the event is passed on.
        if (eventType != 32768) {
            if (eventType == 65536) {
                this.accessibilityFocused = false;
            }
        } else {
            this.accessibilityFocused = true;
        }

        super.sendAccessibilityEventUnchecked(event);
    }

    public final void setOnTouch(ValueTransform onTouch) {
        this.onTouch = onTouch;
    }
}

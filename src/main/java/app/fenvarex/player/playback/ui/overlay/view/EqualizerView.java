/*
 * Draws a row of rounded vertical bars whose heights either come from a static list or move in a
 * wave driven by a repeating 1200 ms animator. The bar color follows the view's drawable state
 * through a ColorStateList taken from the styled attribute or a default color resource. Visibility
 * changes and detaching call updateAnimation. That method starts the animator only when the view
 * is visible and animations are enabled, and cancels it otherwise. onDraw uses the static heights
 * whenever the animator is absent or not started.
 */
package app.fenvarex.player.playback.ui.overlay.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.fenvarex.player.R;

import java.util.List;

import unnamed.GradientFocusFrameStyleable;
import unnamed.Interpolation;

public final class EqualizerView extends View {

    public final ColorStateList colors;
    public final Paint paint;
    /**
     * Reused for every bar in onDraw, so drawing allocates no rectangles.
     */
    public final RectF bounds = new RectF();

    public boolean visible;
    public boolean standsOnBaseline;
    /**
     * Created on the first start in updateAnimation and kept for later restarts.
     */
    public ValueAnimator animator;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] attrIds = GradientFocusFrameStyleable.equalizerView;
        TypedArray a = context.obtainStyledAttributes(attrs, attrIds, 0, 0);
        ColorStateList list = a.getColorStateList(0);
        a.recycle();

        // Falls back to the playback_equalizer color list when the attribute is not set.
        ColorStateList tint = list != null ? list : context.getColorStateList(R.color.playback_equalizer);
        this.colors = tint;

        Paint bar =
                new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.setColor(tint.getDefaultColor());
        this.paint = bar;
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        visible = isVisible;
        updateAnimation();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // Repaints only when the color for the new state differs from the paint's current color.
        int color = this.colors.getColorForState(getDrawableState(), this.colors.getDefaultColor());
        Paint paint = this.paint;
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        DecelerateInterpolator decelerate = Interpolation.decelerate;
        // The list size sets the bar count. Its entries are read as Numbers and used as fractions
        // of the vertical space when not animating.
        List<?> heights = Interpolation.barHeights;
        
        int count = heights.size();
        float usableWidth = ((float) getWidth()) - ((float) getPaddingLeft()) - ((float) getPaddingRight());
        // Bars and gaps share one width: n bars plus n-1 gaps give 2n-1 slots. For example, 5 bars
        // across 90 px of usable width make each slot 10 px, with a corner radius of 5.
        float width = usableWidth / (((float) count) * 2.0f - 1.0f);
        float radius = width / 2.0f;
        float bottom = ((float) getHeight()) - ((float) getPaddingBottom());
        float verticalSpace = bottom - ((float) getPaddingTop());

        ValueAnimator anim = this.animator;
        // A cancelled or never-started animator is treated as absent, so the static heights are
        // drawn.
        if (anim != null && !anim.isStarted()) {
            anim = null;
        }

        for (int i = 0; i < count; i++) {
            // Animated height is (1 - cos(2π(i/n + f))) × 0.7 / 2 + 0.3, which ranges from 0.3 to
            // 1.0, and each bar's phase is offset by i/n of a cycle. For bar 0, fraction 0 gives
            // 0.3 and fraction 0.5 gives 1.0.
            float scale = anim == null ? ((Number) heights.get(i)).floatValue() : ((1.0f - ((float) Math.cos(((((float) i) / ((float) count)) + anim.getAnimatedFraction()) * 6.2831855f))) * 0.7f) / 2.0f + 0.3f;
            
            // Bar i starts 2·i slots from the left padding, which leaves one empty slot between
            // neighbouring bars.
            float left = 2.0f * width * i + getPaddingLeft();
            float top = bottom - (scale * verticalSpace);
            
            float right = left + width;
            RectF barRect = this.bounds;
            barRect.set(left, top, right, bottom);
            
            canvas.drawRoundRect(barRect, radius, radius, this.paint);
        }
    }

    public final boolean getStandsOnBaseline() {
        return standsOnBaseline;
    }

    public final void setStandsOnBaseline(boolean baseline) {
        standsOnBaseline = baseline;
        requestLayout();
    }

    /**
     * When standsOnBaseline is set, the baseline is the bottom of the content area, so a
     * baseline-aligning parent lines up the bars' bottoms with siblings' text baselines.
     */
    @Override
    public int getBaseline() {
        if (standsOnBaseline) {
            return getMeasuredHeight() - getPaddingBottom();
        }
        return super.getBaseline();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing visible before updateAnimation makes that call cancel a running animator.
        visible = false;
        updateAnimation();
        super.onDetachedFromWindow();
    }

    public final void updateAnimation() {
        boolean shouldAnim = visible;
        if (shouldAnim) {
            shouldAnim = Interpolation.animationsEnabled(getContext());
        }

        ValueAnimator anim = this.animator;
        // Starts only when no animator exists or the existing one is stopped, so repeated
        // visibility callbacks do not restart a running wave.
        if (shouldAnim && (anim == null || !anim.isStarted())) {
            if (anim == null) {
                anim = ValueAnimator.ofFloat(0f, 1f);
                anim.setDuration(1200L);
                anim.setRepeatCount(ValueAnimator.INFINITE);
                anim.setInterpolator(new LinearInterpolator());
                anim.addUpdateListener(animation -> invalidate());
                this.animator = anim;
            }
            anim.start();
        } else if (!shouldAnim && anim != null && anim.isStarted()) {
            anim.cancel();
            // Redraws once after cancelling, so the bars return to the static heights.
            invalidate();
        }
    }
}

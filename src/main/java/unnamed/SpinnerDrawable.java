/*
 * Animated circular progress arc with an optional arrowhead, drawn from the state held in one
 * RingState. The constructor sets up a single infinitely repeating 0→1 animator with linear timing
 * and attaches listeners that receive its frames. applyAnimation turns a time fraction into
 * start/end trims and a rotation, all in fractions of a turn, plus a whole-canvas groupRotation in
 * degrees. draw converts these to arc angles. start snapshots the current trims into the starting*
 * fields before running the animator, and stop cancels it and zeroes all trims and rotations.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TrimInterpolator TRIM_INTERPOLATOR = new TrimInterpolator((byte) 1);
    /**
     * A single colour, so updateRingColor blends it with itself because (index + 1) % 1 is 0.
     */
    public static final int[] COLORS = {-16777216};
    /**
     * Degrees the whole canvas is rotated about the bounds centre in draw. applyAnimation sets it
     * and stop resets it to 0.
     */
    public float groupRotation;
    public float rotationOffset;
    /**
     * Set by start when the arc is visible. It switches applyAnimation to the short catch-up
     * branch instead of the normal grow/shrink cycle.
     */
    public boolean restarting;
    public final Resources resources;
    public final RingState ringState;
    public final ValueAnimator animator;

    public SpinnerDrawable(final Context context) {
        super();
        this.resources = context.getResources();
        this.ringState = new RingState();
        this.ringState.strokeColors = COLORS;
        this.ringState.setColorIndex(0);
        this.ringState.strokeWidth = 2.5f;
        this.ringState.paint.setStrokeWidth(2.5f);
        this.invalidateSelf();
        final RingState ring = this.ringState;
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new RingUpdateListener(this, ring));
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each cycle jumps back to 0
        // instead of reversing.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new MultiAnimatorListener(this, ring));
        this.animator = valueAnimator;
    }

    /** Blends towards the next stroke color during the last quarter of the cycle. */
    public static void updateRingColor(final float interpolatedTime, final RingState ring) {
        // Only the last quarter blends, with fraction rescaled to 0..1. Each channel is masked
        // with 0xff so sign extension cannot leak between channels. Example: at t = 0.875 the
        // fraction is 0.5, so a red channel going from 100 to 200 gives 150.
        if(interpolatedTime > 0.75f) {
            final float fraction = (interpolatedTime - 0.75f) / 0.25f;
            final int[] colors = ring.strokeColors;
            final int index = ring.strokeColorIndex;
            final int startColor = colors[index];
            final int endColor = colors[(index + 1) % colors.length];
            final int startA = startColor >> 24 & 0xff;
            final int startR = startColor >> 16 & 0xff;
            final int startG = startColor >> 8 & 0xff;
            final int startB = startColor & 0xff;
            ring.currentColor = startA + (int) (((endColor >> 24 & 0xff) - startA) * fraction) << 24
                    | startR + (int) (((endColor >> 16 & 0xff) - startR) * fraction) << 16
                    | startG + (int) (((endColor >> 8 & 0xff) - startG) * fraction) << 8
                    | startB + (int) (fraction * ((endColor & 0xff) - startB));
        } else {
            ring.currentColor = ring.strokeColors[ring.strokeColorIndex];
        }
    }

    /**
     * Restarting branch: the tail (startTrim) moves up to 0.01 below the fixed head, shrinking the
     * arc to a sliver. Rotation heads toward floor(startingRotation / 0.8) + 1, so a
     * startingRotation of 0.5 targets 1.0.
     */
    public final void applyAnimation(final float interpolatedTime, final RingState ring, final boolean lastFrame) {
        if(this.restarting) {
            updateRingColor(interpolatedTime, ring);
            final float targetRotation = (float)(Math.floor(ring.startingRotation / 0.8f) + 1.0);
            final float startingStart = ring.startingStartTrim;
            final float startingEnd = ring.startingEndTrim;
            ring.startTrim = (startingEnd - 0.01f - startingStart) * interpolatedTime + startingStart;
            ring.endTrim = startingEnd;
            final float startingRotation = ring.startingRotation;
            ring.rotation = MathHelpers.interpolate(targetRotation, startingRotation, interpolatedTime, startingRotation);
            return;
        }
        // A time of exactly 1.0 is ignored unless lastFrame is set, so the wrap back to 0 does not
        // produce an extra end-of-cycle frame.
        if(interpolatedTime == 1.0f && !lastFrame) {
            return;
        }
        final float startingRotation = ring.startingRotation;
        float startTrim = ring.startingStartTrim;
        final TrimInterpolator interpolator = TRIM_INTERPOLATOR;
        float endTrim;
        // First half: the tail stays at startTrim while the head grows to startTrim + 0.01 +
        // 0.79·f(2t). Second half: the head sits at startTrim + 0.79 and the arc length shrinks to
        // 0.01 + 0.79·(1 − f(2t − 1)). f is TRIM_INTERPOLATOR.
        if(interpolatedTime < 0.5f) {
            endTrim = interpolator.getInterpolation(interpolatedTime / 0.5f) * 0.79f + 0.01f + startTrim;
        } else {
            endTrim = startTrim + 0.79f;
            startTrim = endTrim - ((1.0f - interpolator.getInterpolation((interpolatedTime - 0.5f) / 0.5f)) * 0.79f + 0.01f);
        }
        // The ring advances about 0.21 of a turn per cycle. The group rotates 216° per unit of
        // time, so with rotationOffset 0 it reaches 216° at t = 1.
        final float rotation = 0.20999998f * interpolatedTime + startingRotation;
        final float newGroupRotation = (interpolatedTime + this.rotationOffset) * 216.0f;
        ring.startTrim = startTrim;
        ring.endTrim = endTrim;
        ring.rotation = rotation;
        this.groupRotation = newGroupRotation;
    }

    /**
     * Converts dp inputs to pixels by display density. Example: density 2 with setSize(0) gives
     * radius 22, stroke 6 and an arrow of 24 × 12, with arrow sizes truncated to int.
     */
    public final void setSizeParameters(final float centerRadius, final float strokeWidth, final float arrowWidth, final float arrowHeight) {
        final float density = this.resources.getDisplayMetrics().density;
        final float scaledStroke = strokeWidth * density;
        final RingState ring = this.ringState;
        ring.strokeWidth = scaledStroke;
        ring.paint.setStrokeWidth(scaledStroke);
        ring.externalRadius = centerRadius * density;
        ring.setColorIndex(0);
        ring.arrowWidth = (int)(arrowWidth * density);
        ring.arrowHeight = (int)(arrowHeight * density);
    }

    public final void setSize(final int size) {
        // Size 0 selects the larger parameter set; every other value selects the smaller one.
        if(size == 0) {
            this.setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            this.setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }

        this.invalidateSelf();
    }

    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        canvas.save();
        canvas.rotate(this.groupRotation, bounds.exactCenterX(), bounds.exactCenterY());
        final RingState ring = this.ringState;
        final Paint paint = ring.paint;
        final RectF arcBounds = ring.bounds;
        // When externalRadius is 0 or less, the radius is fitted to the bounds instead. For 100 ×
        // 80 bounds, stroke 4 and arrowWidth 0, that gives 40 − 2 = 38.
        float radius = ring.externalRadius + ring.strokeWidth / 2.0f;
        if(ring.externalRadius <= 0.0f) {
            radius = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(ring.arrowWidth * ring.arrowScaleDownRatio / 2.0f, ring.strokeWidth / 2.0f);
        }

        arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        // Trims and rotation are fractions of a turn. startTrim 0.1, endTrim 0.5 and rotation 0
        // give a start of 36° and a sweep of 144°.
        final float startAngle = 360.0f * (ring.startTrim + ring.rotation);
        final float sweepAngle = (ring.endTrim + ring.rotation) * 360.0f - startAngle;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        final float inset = ring.strokeWidth / 2.0f;
        // The inset of half the stroke applies only to the background circle. It is undone before
        // drawArc, so the arc uses the full arcBounds.
        arcBounds.inset(inset, inset);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, ring.circlePaint);
        arcBounds.inset(-inset, -inset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        final Paint arrowPaint = ring.arrowPaint;
        if(ring.showArrow) {
            // The Path is created once with EVEN_ODD fill and reset on later frames instead of
            // being reallocated.
            if(ring.arrow == null) {
                ring.arrow = new Path();
                ring.arrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrow.reset();
            }

            final float arcRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2.0f;
            final float halfArrowWidth = ring.arrowWidth * ring.arrowScaleDownRatio / 2.0f;
            // A triangle is built at the origin and shifted to the arc's right-most point. The
            // canvas is then rotated by startAngle + sweepAngle, which places the triangle at the
            // head of the arc.
            ring.arrow.moveTo(0.0f, 0.0f);
            ring.arrow.lineTo(ring.arrowWidth * ring.arrowScaleDownRatio, 0.0f);
            ring.arrow.lineTo(ring.arrowWidth * ring.arrowScaleDownRatio / 2.0f, ring.arrowHeight * ring.arrowScaleDownRatio);
            ring.arrow.offset(arcBounds.centerX() + arcRadius - halfArrowWidth, arcBounds.centerY() + ring.strokeWidth / 2.0f);
            ring.arrow.close();
            arrowPaint.setColor(ring.currentColor);
            arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(ring.arrow, arrowPaint);
            canvas.restore();
        }

        // Pairs with the save before the group rotation; the arrow's own save/restore is nested
        // inside it.
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ringState.alpha;
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.ringState.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.ringState.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, reported because the arc leaves most of the bounds
        // undrawn.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void start() {
        // Cancelling first freezes the current trims so they can be copied into the starting*
        // fields.
        this.animator.cancel();
        final RingState ring = this.ringState;
        final float startTrim = ring.startingStartTrim = ring.startTrim;
        final float endTrim = ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // A visible arc gets a 666 ms catch-up pass that shrinks it first. An empty arc is reset
        // to zero and starts a full 1332 ms cycle.
        if(endTrim != startTrim) {
            this.restarting = true;
            this.animator.setDuration(666L);
            this.animator.start();
        } else {
            ring.setColorIndex(0);
            ring.startingStartTrim = 0.0f;
            ring.startingEndTrim = 0.0f;
            ring.startingRotation = 0.0f;
            ring.startTrim = 0.0f;
            ring.endTrim = 0.0f;
            ring.rotation = 0.0f;
            this.animator.setDuration(1332L);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        // Cancels, hides the arrow and zeroes every trim and rotation, so the next start takes the
        // full-cycle branch.
        this.animator.cancel();
        this.groupRotation = 0.0f;
        final RingState ring = this.ringState;
        if(ring.showArrow) {
            ring.showArrow = false;
        }

        ring.setColorIndex(0);
        ring.startingStartTrim = 0.0f;
        ring.startingEndTrim = 0.0f;
        ring.startingRotation = 0.0f;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotation = 0.0f;
        this.invalidateSelf();
    }
}

/*
 * Forwards ValueAnimator frames into public fields of NeonTrailSpeedometerView, with the isPrimary
 * flag choosing which field a given listener instance updates.
 */
package unnamed;

import android.animation.ValueAnimator;

import app.fenvarex.player.NeonTrailSpeedometerView;

/**
 * One class for two animated values. The primary listener writes sweepAngle and the other writes
 * glowIntensity; each frame then triggers a redraw.
 */
public final class SpeedometerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean isPrimary;
    public final NeonTrailSpeedometerView view;
    public SpeedometerAnimatorListener(boolean z, NeonTrailSpeedometerView view) {
        this.isPrimary = z;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = NeonTrailSpeedometerView.DEFAULT_STATE;
        valueAnimator.getClass();
        boolean z = this.isPrimary;
        NeonTrailSpeedometerView neonTrailSpeedometerView = this.view;
        if (z) {
            Object animatedValue = valueAnimator.getAnimatedValue();
            // The animator must produce Float values: a null value throws NullPointerException,
            // and any other type fails the cast.
            animatedValue.getClass();
            neonTrailSpeedometerView.sweepAngle = ((Float) animatedValue).floatValue();
        } else {
            Object animatedValue2 = valueAnimator.getAnimatedValue();
            animatedValue2.getClass();
            neonTrailSpeedometerView.glowIntensity = ((Float) animatedValue2).floatValue();
        }
        // invalidate schedules a redraw after either field changes, so every animation frame
        // repaints the view.
        neonTrailSpeedometerView.invalidate();
    }
}

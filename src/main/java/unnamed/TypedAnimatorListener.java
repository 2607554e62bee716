/*
 * Routes a value animator's updates to one of several view or drawable targets, with the type byte
 * fixing both what the target must be and how each frame is applied.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class TypedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public TypedAnimatorListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // Forwards the animated Float to s on the behavior's j, skipping the frame when j
                // is null.
                float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                pg2 interpolationTarget = ((BottomSheetBehavior) this.target).j;
                if (interpolationTarget != null) {
                    interpolationTarget.s(value);
                }
                break;
            case 1:
                // Scales a 0–1 value to 0–255 and truncates, so 0.5 gives 127; both drawables
                // share this alpha, and the view is invalidated to redraw.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                OverlayScrollbar overlayScrollbar = (OverlayScrollbar) this.target;
                overlayScrollbar.verticalThumbDrawable.setAlpha(alpha);
                overlayScrollbar.verticalTrackDrawable.setAlpha(alpha);
                overlayScrollbar.recyclerView.invalidate();
                break;
            case 2:
                ((ProgressState) this.target).fraction = valueAnimator.getAnimatedFraction();
                break;
            // Ignores the animated value and only asks the drawable to redraw each frame.
            case 3:
                ((ShimmerDrawable) this.target).invalidateSelf();
                break;
            default:
                ((TextInputLayout) this.target).G0.m((Float) valueAnimator.getAnimatedValue());
                break;
        }
    }
}

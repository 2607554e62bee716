/*
 * Animator update listener that applies the current animated value to the delegate's endIconView.
 * kind 0 sets alpha, and any other kind sets both scale axes. The animator must produce Float
 * values, or the cast fails on each update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final ClearTextEndIconDelegate delegate;

    public FadeScaleListener(ClearTextEndIconDelegate clearTextEndIconDelegate, byte b) {
        this.kind = b;
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.kind) {
            case 0:
                float alpha = (Float) it.getAnimatedValue();
                this.delegate.endIconView.setAlpha(alpha);
                break;
            default:
                // One value for both X and Y keeps the icon's proportions while it grows or
                // shrinks.
                float scale = (Float) it.getAnimatedValue();
                View view = this.delegate.endIconView;
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
        }
    }
}

/*
 * Drives view alpha from a running ValueAnimator: on each frame it reads the animated Float and
 * passes it to the AlphaTargets object given at construction. The byte mode picks the path. Modes
 * 1 and 2 hand the value to AlphaTargets.applyAnimatedValue, while mode 0 and every other mode
 * write it straight onto up to four views held by the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the update path in onAnimationUpdate and stays fixed for the listener's lifetime.
     */
    public final byte mode;
    public final AlphaTargets alphaTarget;

    public AlphaAnimatorListener(AlphaTargets alphaTargets, byte mode) {
        this.mode = mode;
        this.alphaTarget = alphaTargets;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        byte mode = this.mode;
        AlphaTargets alphaTarget = this.alphaTarget;
        switch (mode) {
            case 0: {
                // The animator must produce float values, because any other animated value type
                // fails this cast with a ClassCastException.
                float floatValue = (Float) animator.getAnimatedValue();
                View first = alphaTarget.firstView;
                // Any view slot may be null and null slots are skipped, so a target with only two
                // views set still fades those two.
                if (first != null) {
                    first.setAlpha(floatValue);
                }
                View second = alphaTarget.secondView;
                if (second != null) {
                    second.setAlpha(floatValue);
                }
                View third = alphaTarget.thirdView;
                if (third != null) {
                    third.setAlpha(floatValue);
                }
                View fourth = alphaTarget.fourthView;
                if (fourth != null) {
                    fourth.setAlpha(floatValue);
                    return;
                }
                return;
            }
            case 1:
                alphaTarget.applyAnimatedValue((Float) animator.getAnimatedValue());
                return;
            case 2:
                alphaTarget.applyAnimatedValue((Float) animator.getAnimatedValue());
                return;
            // Any mode other than 0, 1 or 2, for example 5, takes the same four-view path as mode
            // 0.
            default: {
                float floatValue = (Float) animator.getAnimatedValue();
                View first = alphaTarget.firstView;
                if (first != null) {
                    first.setAlpha(floatValue);
                }
                View second = alphaTarget.secondView;
                if (second != null) {
                    second.setAlpha(floatValue);
                }
                View third = alphaTarget.thirdView;
                if (third != null) {
                    third.setAlpha(floatValue);
                }
                View fourth = alphaTarget.fourthView;
                if (fourth != null) {
                    fourth.setAlpha(floatValue);
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Animator listener that settles an OverlayScrollbar's state once its fade animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class FadeOutListener extends AnimatorListenerAdapter {

    public final OverlayScrollbar owner;

    public boolean wasCancelled = false;

    public FadeOutListener(OverlayScrollbar scrollbar) {
        this.owner = scrollbar;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.wasCancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancel only sets a flag, and the end callback that follows is swallowed and clears it,
        // so a cancelled fade changes no state.
        if (this.wasCancelled) {
            this.wasCancelled = false;
            return;
        }
        ValueAnimator valueAnimator = this.owner.fadeAnimator;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // A final value of 0 means fully faded, so the state returns to 0; any other value sets
        // animationState 2 and redraws the RecyclerView.
        if (((Float) animatedValue).floatValue() == 0.0f) {
            OverlayScrollbar scrollbar = this.owner;
            scrollbar.animationState = 0;
            scrollbar.setState(0);
        } else {
            this.owner.animationState = 2;
            this.owner.recyclerView.invalidate();
        }
    }
}

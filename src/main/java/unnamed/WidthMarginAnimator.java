/*
 * Animator update listener that linearly interpolates a FrameLayout child's width and start margin
 * between fixed start and end values. It then reapplies the same LayoutParams object to target on
 * every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import app.fenvarex.player.SeriesItemActivity;

public final class WidthMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final FrameLayout.LayoutParams params;
    public final int startWidth;
    public final int endWidth;
    public final int startMargin;
    public final int endMargin;

    public WidthMarginAnimator(FrameLayout.LayoutParams params, int startWidth, int endWidth, int startMargin, int endMargin, View target) {
        this.params = params;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        int i = SeriesItemActivity.NONE;
        float animatedFraction = it.getAnimatedFraction();
        // getAnimatedFraction already includes the animator's interpolator. For example, width 100
        // to 300 at fraction 0.25 gives 150, and results are truncated toward zero.
        this.params.width = (int) (((this.endWidth - this.startWidth) * animatedFraction) + this.startWidth);
        this.params.setMarginStart((int) (((this.endMargin - this.startMargin) * animatedFraction) + this.startMargin));
        // Setting the params again is what makes the view lay out with the changed width and
        // margin.
        this.target.setLayoutParams(this.params);
    }
}

/*
 * Animates a view's width and start margin together by linear interpolation on each frame of a
 * float ValueAnimator. It writes both values into one LayoutParams object and hands that object
 * back to the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Moves the series tab underline (DispatchRunnable5 kind 1): each animation fraction blends its
 * width and start margin from the old values to the new ones.
 */
public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout.LayoutParams params;
    public final int fromWidth;
    public final int toWidth;
    public final int fromMarginStart;
    public final int toMarginStart;
    public final View indicator;

    public IndicatorUpdateListener(FrameLayout.LayoutParams params, int fromWidth, int toWidth, int fromMarginStart, int toMarginStart, View indicator) {
        this.params = params;
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.fromMarginStart = fromMarginStart;
        this.toMarginStart = toMarginStart;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Float values, such as one made with
        // ValueAnimator.ofFloat; an int-valued animator would throw ClassCastException here.
        float fraction = (Float) animation.getAnimatedValue();
        // The value is truncated to whole pixels: fromWidth 100, toWidth 200 and fraction 0.25
        // give 125.
        params.width = (int) (fromWidth + (toWidth - fromWidth) * fraction);
        params.setMarginStart((int) (fromMarginStart + (toMarginStart - fromMarginStart) * fraction));
        // Changing the fields alone does not relayout the view; setting the params again requests
        // a new layout.
        indicator.setLayoutParams(params);
    }
}

/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase: duration, type mask,
 * interpolated fraction, alpha and setFraction all delegate to the wrapped animation. Static
 * helpers turn a Bounds' upper or lower limit into EdgeInsets and install an InsetsCallbackWrapper
 * around an AttributeParser on a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation insetsAnimation) {
        // The base receives zero and null values because the overridden getters read from the
        // wrapped animation instead.
        super(0, null, 0L);
        this.animation = insetsAnimation;
    }

    public static EdgeInsets upperInsets(WindowInsetsAnimation.Bounds bounds) {
        return EdgeInsets.from(bounds.getUpperBound());
    }

    public static EdgeInsets lowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return EdgeInsets.from(bounds.getLowerBound());
    }

    public static void setInsetsAnimationCallback(View view, AttributeParser attributeParser) {
        // Replaces any insets-animation callback set earlier, since the platform keeps one such
        // callback per view.
        view.setWindowInsetsAnimationCallback(new InsetsCallbackWrapper(attributeParser));
    }

    @Override
    public final long getDuration() {
        return animation.getDurationMillis();
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final float getAlpha() {
        return animation.getAlpha();
    }

    @Override
    public final void setFraction(float f) {
        animation.setFraction(f);
    }
}

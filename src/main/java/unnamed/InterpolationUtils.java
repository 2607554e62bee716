package unnamed;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * The interpolation helpers that CollapsingTextHelper (Material's copy) blends its collapsed and
 * expanded hint values with: Material's AnimationUtils.
 */
public final class InterpolationUtils {
    public static final TimeInterpolator FAST_OUT_SLOW_IN = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;

    private InterpolationUtils() {
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}

package unnamed;

import android.view.animation.Interpolator;

/**
 * Holds the interpolator that DelegatingInterpolator reads on every call; replacing it
 * changes a running animation.
 */
public final class InterpolatorHolder {
    public Interpolator interpolator;
}

/*
 * Interpolator that reads host.interpolator on every call, so replacing the holder's interpolator
 * also affects animations already using this object.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final InterpolatorHolder host;

    public DelegatingInterpolator(InterpolatorHolder holder) {
        this.host = holder;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return this.host.interpolator.getInterpolation(f);
    }
}

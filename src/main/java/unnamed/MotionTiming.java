/*
 * Keeps one animated property's timing as plain mutable fields and gives it value semantics.
 * equals, hashCode and toString all reach the interpolator through interpolatorClass, so they stay
 * consistent with one another.
 */
package unnamed;

import android.animation.TimeInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * One animated property's timing: delay, duration, interpolator and repeat settings (Material's MotionTiming, whose
 * fields MotionSpec sets directly). Equal when every setting and the interpolator's class
 * (FastOutSlowInInterpolator when unset) are.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        if (delay != that.delay || duration != that.duration || repeatCount != that.repeatCount || repeatMode != that.repeatMode) {
            return false;
        }
        // A null interpolator equals an explicit FastOutSlowInInterpolator, because both map to
        // that class.
        return interpolatorClass().equals(that.interpolatorClass());
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves, as Long.hashCode
        // does; the five values are then chained with the usual multiply-by-31 step in a fixed
        // order.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolatorClass().hashCode();
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        // Adds the identity hash, so two timings that are equal still print differently.
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " delay: " + delay
                + " duration: " + duration + " interpolator: " + interpolatorClass() + " repeatCount: " + repeatCount
                + " repeatMode: " + repeatMode + "}\n";
    }

    private Class interpolatorClass() {
        return interpolator != null ? interpolator.getClass() : FastOutSlowInInterpolator.class;
    }
}

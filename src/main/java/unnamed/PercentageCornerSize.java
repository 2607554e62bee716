/*
 * A Material CornerSize equal to a fixed fraction of a rectangle's shorter side, with equality and
 * hashing based on that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class PercentageCornerSize implements com.google.android.material.shape.CornerSize {
    public final float fraction;

    public PercentageCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Example: a 200×100 rectangle with fraction 0.25 gives 100 × 0.25 = 25.
        return Math.min(rectF.width(), rectF.height()) * fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageCornerSize)) {
            return false;
        }
        return fraction == ((PercentageCornerSize) obj).fraction;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(fraction)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The percent is truncated, not rounded, so a fraction of 0.125 gives 12.
        return RequestFactory.concat3(sb.toString(), String.valueOf((int) (fraction * 100.0f)), "%");
    }
}

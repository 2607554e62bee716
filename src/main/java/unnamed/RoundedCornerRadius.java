/*
 * Material CornerSize that returns a fixed radius, clamped to half the shorter side of the bounds.
 * A negative radius gives 0. Equality and hash depend only on the radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RoundedCornerRadius implements com.google.android.material.shape.CornerSize {
    public final float radius;

    public RoundedCornerRadius(float radius) {
        this.radius = radius;
    }

    @Override // com.google.android.material.shape.CornerSize
    public final float getCornerSize(RectF rect) {
        // Half of the shorter side is the largest radius that still fits. For a 100x40 rect, min
        // is 20, so radius 30 yields 20 and radius 12 yields 12.
        float min = Math.min(rect.width() / 2.0f, rect.height() / 2.0f);
        float radius = this.radius;
        // A negative radius is reported as a square corner instead of being clamped to min.
        if (radius < 0.0f) {
            return 0.0f;
        }
        return radius > min ? min : radius;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundedCornerRadius)) {
            return false;
        }
        return this.radius == ((RoundedCornerRadius) other).radius;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}

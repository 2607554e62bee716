/*
 * A shape corner size that ignores the bounds it is given and reports one fixed pixel value, with
 * equality, hashing and a "px" string built from that value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements com.google.android.material.shape.CornerSize {
    public final float cornerSize;

    public AbsoluteCornerSize(float cornerSize2) {
        this.cornerSize = cornerSize2;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.cornerSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        }
        // Float == is used, so a size of NaN is never equal to another AbsoluteCornerSize, even
        // one that also holds NaN.
        return this.cornerSize == ((AbsoluteCornerSize) other).cornerSize;
    }

    @Override
    public int hashCode() {
        // The boxed float is hashed inside a one-element array, so the result is 31 plus the Float
        // hash code.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }

    @Override
    public String toString() {
        return this.cornerSize + "px";
    }
}

/*
 * Key pairing a display mode with an optional text size, compared by identity of the mode and by
 * value of the size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeKey implements Key {
    public final DisplayModeResult type;
    public final Float size;

    public TextSizeKey(DisplayModeResult displayModeResult, Float f) {
        this.type = displayModeResult;
        this.size = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextSizeKey) {
                TextSizeKey key = (TextSizeKey) other;
                // The mode is compared with ==, so it matches only the same instance. The size
                // uses null-safe equals, so two null sizes count as equal.
                return this.type == key.type && Intrinsics.areEqual(this.size, key.size);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        Float f = this.size;
        return result + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed form is the class name and identity hash only, without the type or size.
        StringBuilder sb = new StringBuilder(TextSizeKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}

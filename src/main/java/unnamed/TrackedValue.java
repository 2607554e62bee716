/*
 * Pairs a required CategoryInfo with a mutable selected flag; equality and hashing cover both, so
 * flipping selected changes the hash of an instance already stored in a hash set or used as a map
 * key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackedValue {
    public final CategoryInfo value;
    public boolean selected;

    public TrackedValue(CategoryInfo codec, boolean z) {
        // getClass() makes a null value fail at once with NullPointerException.
        codec.getClass();
        this.value = codec;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedValue)) {
            return false;
        }
        TrackedValue other = (TrackedValue) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder(TrackedValue.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}

/*
 * Immutable trio of nullable strings: a left side, a right side, and a source label that takes
 * part in equality and hashing but has no getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SidePair {
    private final String left;
    private final String right;
    private final String sourceLabel;

    public SidePair(String left, String right, String sourceLabel) {
        this.left = left;
        this.right = right;
        this.sourceLabel = sourceLabel;
    }

    public final String getLeft() {
        return this.left;
    }

    public final String getRight() {
        return this.right;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidePair)) {
            return false;
        }
        SidePair other = (SidePair) obj;
        // The label counts too, so two pairs with the same sides but different labels are unequal.
        return Intrinsics.areEqual(this.left, other.left) && Intrinsics.areEqual(this.right, other.right) && Intrinsics.areEqual(this.sourceLabel, other.sourceLabel);
    }

    public final int hashCode() {
        // Combines the fields as (left * 31 + right) * 31 + label, with each null counting as 0.
        // When all three are null the result is 0.
        int result = (this.left == null ? 0 : this.left.hashCode()) * 31;
        return ((result + (this.right == null ? 0 : this.right.hashCode())) * 31) + (this.sourceLabel == null ? 0 : this.sourceLabel.hashCode());
    }

    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

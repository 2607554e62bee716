/*
 * Holds an optional total and current count. Equality and hashing use both fields, and toString is
 * identity-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInfo {
    private final Integer total;
    private final Integer current;

    public ProgressInfo(Integer total, Integer current) {
        this.total = total;
        this.current = current;
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both Integer fields match, with null matching only null. For example, (10,
        // null) equals (10, null) but not (10, 0).
        if (this != obj) {
            if (!(obj instanceof ProgressInfo)) {
                return false;
            }
            ProgressInfo progressInfo = (ProgressInfo) obj;
            if (!Intrinsics.areEqual(this.total, progressInfo.total) || !Intrinsics.areEqual(this.current, progressInfo.current)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int totalHash;
        Integer total = this.total;
        int currentHash = 0;
        if (total == null) {
            totalHash = 0;
        } else {
            totalHash = total.hashCode();
        }
        // Uses a 31 multiplier with null counting as 0. Total 2 and current 3 give 2*31+3 = 65.
        int result = totalHash * 31;
        Integer current = this.current;
        if (current != null) {
            currentHash = current.hashCode();
        }
        return result + currentHash;
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash, not the field values.
        return ProgressInfo.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

/*
 * Pairs an int status with a PlayerInfo and compares instances by both fields. toString shows only
 * the class name and identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse7 {

    private final PlayerInfo data;
    private final int status;

    public ApiResponse7(int status, PlayerInfo playerInfo) {
        this.status = status;
        this.data = playerInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResponse7 that)) {
            return false;
        }
        if (this.status != that.status) {
            return false;
        }
        // Intrinsics.areEqual treats two null data values as equal.
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null data counts as 0, so status 200 with null data hashes to 200 * 31 = 6200.
        return ((Integer.hashCode(this.status) * 31) + (this.data != null ? this.data.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return ApiResponse7.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

/*
 * Pairs an int status with a ProfileItem. Only the item is exposed, and equality covers both
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResult {
    private final int status;
    private final ProfileItem data;

    public StatusResult(int status2, ProfileItem data2) {
        this.status = status2;
        this.data = data2;
    }

    public final ProfileItem getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResult)) {
            return false;
        }
        StatusResult other2 = (StatusResult) other;
        if (this.status != other2.status) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two null data values count as equal.
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is data's hash plus 31 times the status hash. data.hashCode is called
        // directly, so a null data throws NullPointerException here.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public String toString() {
        // Gives an identity-based text that shows neither the status nor the data.
        return StatusResult.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

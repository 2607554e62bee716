/*
 * Holds an integer status and a ResponseData payload, with equality and hashing over both fields;
 * toString prints only the class name and identity hash, so equal instances print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse2 {

    private final ResponseData data;

    private final int status;

    public ApiResponse2(int status, ResponseData data) {
        this.data = data;
        this.status = status;
    }

    public final ResponseData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for a null argument, so equals(null) returns false before any
        // field is read.
        if (!(other instanceof ApiResponse2)) {
            return false;
        }
        ApiResponse2 that = (ApiResponse2) other;
        return this.status == that.status && Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        int statusHash = Integer.hashCode(this.status);
        int dataHash = this.data == null ? 0 : this.data.hashCode();
        // Example: status 200 with null data gives 200 * 31 + 0 = 6200, and equal objects agree
        // because equals compares the same two fields.
        return statusHash * 31 + dataHash;
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

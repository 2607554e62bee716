/*
 * Pairs an integer status with an optional OptionRevision payload and compares responses by value:
 * two are equal when both the status and the payload match, and a null payload equals only another
 * null payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse3 {
    private final int status;
    private final OptionRevision data;

    public ApiResponse3(int status, OptionRevision data) {
        this.status = status;
        this.data = data;
    }

    public final OptionRevision getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResponse3)) {
            return false;
        }
        ApiResponse3 that = (ApiResponse3) other;
        if (this.status != that.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.status);
        int result = hash * 31;
        OptionRevision data = this.data;
        // A null payload adds 0, so status 5 with no payload hashes to 5 * 31 = 155.
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text from class name and identity hash, not from the fields, so two equal
        // responses still print differently.
        return new StringBuilder(ApiResponse3.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}

/*
 * Value pair of an int status and a nullable UserProfile, with equality and hashing over both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultWrapper {
    private final int status;
    private final UserProfile data;

    public ResultWrapper(int status, UserProfile data) {
        this.status = status;
        this.data = data;
    }

    public final UserProfile getData() {
        return data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResultWrapper)) {
            return false;
        }
        ResultWrapper other = (ResultWrapper) o;
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status times 31, plus the data hash with null counted as 0: status 2 with null data
        // gives 62.
        int hash = (Integer.hashCode(this.status) * 31);
        UserProfile data = this.data;
        return hash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash, not the fields, so equal instances can print
        // differently.
        return new StringBuilder(ResultWrapper.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}

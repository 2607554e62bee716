/*
 * Holds an integer status and a list of items as an immutable value. Two instances are equal when
 * both fields match, but toString prints only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ApiResponse6 {
    private final List<ApiItem> data;
    private final int status;

    /**
     * data.getClass() throws NullPointerException for a null list before any field is set. The
     * status may be any int.
     */
    public ApiResponse6(int i, List<ApiItem> data) {
        data.getClass();
        this.status = i;
        this.data = data;
    }

    public final List getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse6)) {
            return false;
        }
        ApiResponse6 apiResponse = (ApiResponse6) obj;
        return this.status == apiResponse.status && Intrinsics.areEqual(this.data, apiResponse.data);
    }

    @Override
    public final int hashCode() {
        // Equal objects have the same status and equal lists, so this sum of the list hash and 31
        // times the status hash agrees with equals.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return ApiResponse6.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

/*
 * Immutable pair of an integer status and optional video data that compares by value: equals and
 * hashCode cover both fields, while toString gives only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.UfcVideosData;

public final class ApiResponse4 {
    private final int status;
    private final UfcVideosData data;

    public ApiResponse4(int status, UfcVideosData data) {
        this.status = status;
        this.data = data;
    }

    public final UfcVideosData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse4)) {
            return false;
        }
        ApiResponse4 apiResponse4 = (ApiResponse4) obj;
        return this.status == apiResponse4.status && Intrinsics.areEqual(this.data, apiResponse4.data);
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-31 combination, and null data adds 0, so a status of 2
        // with null data hashes to 2 * 31 = 62.
        int hashCode = Integer.hashCode(this.status) * 31;
        UfcVideosData data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return ApiResponse4.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

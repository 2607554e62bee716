/*
 * Holds an integer status and a list of SubtitleInfo, with value equality over both fields.
 * toString prints only the class name and identity hash, not the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ApiResponse8 {
    private final int status;
    private final List<SubtitleInfo> data;

    public ApiResponse8(int i, List<SubtitleInfo> list) {
        this.status = i;
        this.data = list;
    }

    public final List getData() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApiResponse8)) return false;
        ApiResponse8 apiResponse8 = (ApiResponse8) obj;
        return this.status == apiResponse8.status && Intrinsics.areEqual(this.data, apiResponse8.data);
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.status);
        // The status hash is times 31, then the list hash is added. Status 1 with an empty list
        // gives 1 * 31 + 1 = 32, since an empty List hashes to 1.
        return this.data.hashCode() + (iHashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String canonicalName = ApiResponse8.class.getCanonicalName();
        if (canonicalName == null) canonicalName = ApiResponse8.class.getName();
        sb.append(canonicalName);
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}

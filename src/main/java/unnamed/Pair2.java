/*
 * Serializable pair of two nullable values; two pairs are equal when both components are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) obj;
        if (!Intrinsics.areEqual(this.first, pair2.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pair2.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 times the first hash plus the second, with 0 for null; Pair2(1, 2) hashes
        // to 33.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        // Pair2(1, null) prints "(1, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}

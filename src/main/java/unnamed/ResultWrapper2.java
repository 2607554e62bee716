/*
 * Pairs an int status with a nullable LeagueOverview and gives value equality over both. equals
 * compares the statuses numerically and the data through the null-safe Intrinsics.areEqual.
 * hashCode is 31 times the status hash plus the data hash, or plus 0 for null data, so status 2
 * with null data hashes to 62. toString prints only the class name and identity hash, so equal
 * instances print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultWrapper2 {
    private final int status;
    private final LeagueOverview data;

    public ResultWrapper2(int i, LeagueOverview f) {
        this.status = i;
        this.data = f;
    }

    public final LeagueOverview getData() {
        return this.data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultWrapper2)) {
            return false;
        }
        ResultWrapper2 ResultWrapper2 = (ResultWrapper2) obj;
        if (this.status != ResultWrapper2.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ResultWrapper2.data);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.status) * 31;
        LeagueOverview f = this.data;
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        return ResultWrapper2.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

/*
 * Pairs an int status with a non-null list of CategoryInfo. Equality and hashing use both, and
 * toString shows only the identity.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScorecardResponse {
    private final List<CategoryInfo> data;
    private final int status;

    public ScorecardResponse(int status, List<CategoryInfo> data) {
        // getClass makes a null list fail at construction with NullPointerException, so data is
        // never null afterwards.
        data.getClass();
        this.status = status;
        this.data = data;
    }

    public final List getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameData;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScorecardResponse) {
            ScorecardResponse scorecardResponse = (ScorecardResponse) obj;
            if (this.status != scorecardResponse.status) {
                return false;
            }
            sameData = Intrinsics.areEqual(this.data, scorecardResponse.data);
            if (sameData) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, status 1 with an empty list gives 1 + 1*31 = 32.
        return this.data.hashCode() + (Integer.hashCode(this.status) * 31);
    }

    @Override
    public final String toString() {
        return ScorecardResponse.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

/*
 * Pairs an integer status with optional SeasonInfo, and equality compares both fields by value.
 * toString uses the identity hash instead, so two equal instances print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResult3 {
    private final int status;

    private final SeasonInfo data;

    public StatusResult3(int status, SeasonInfo data) {
        this.status = status;
        this.data = data;
    }

    public final SeasonInfo getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult3)) {
            return false;
        }
        StatusResult3 other = (StatusResult3) obj;
        if (this.status != other.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Example: status 200 with null data hashes to 200 * 31 = 6200; both fields feed in, so
        // equal objects always get equal hashes.
        int i = Integer.hashCode(this.status) * 31;
        SeasonInfo seasonInfo = this.data;
        return i + (seasonInfo == null ? 0 : seasonInfo.hashCode());
    }

    @Override
    public final String toString() {
        return StatusResult3.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

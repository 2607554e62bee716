/*
 * Value holder for three nullable Integers: rank, total and percentile. Equality and hash code
 * cover all three, but toString gives only the class name and identity hash. The mask constructor
 * nulls each argument whose bit is set, so the no-argument form with mask 7 yields all nulls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RankInfo {
    private final Integer rank;

    private final Integer total;

    private final Integer percentile;

    public RankInfo() {
        this(null, null, null, 7, null);
    }

    public RankInfo(Integer rank, Integer total, Integer percentile) {
        this.rank = rank;
        this.total = total;
        this.percentile = percentile;
    }

    public final Integer getPercentile() {
        return this.percentile;
    }

    public final Integer getRank() {
        return this.rank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankInfo)) {
            return false;
        }
        RankInfo rankInfo = (RankInfo) obj;
        return Intrinsics.areEqual(this.rank, rankInfo.rank) && Intrinsics.areEqual(this.total, rankInfo.total) && Intrinsics.areEqual(this.percentile, rankInfo.percentile);
    }

    @Override
    public final int hashCode() {
        Integer rank = this.rank;
        int hash = (rank == null ? 0 : rank.hashCode()) * 31;
        Integer total = this.total;
        int hash2 = (hash + (total == null ? 0 : total.hashCode())) * 31;
        Integer percentile = this.percentile;
        return hash2 + (percentile != null ? percentile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String name = RankInfo.class.getName();
        return name + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Mask value 1 clears rank, 2 clears total and 4 clears percentile, so mask 5 keeps only
     * total.
     */
    public RankInfo(Integer rank, Integer total, Integer percentile, int mask, DefaultConstructorMarker defaultArgs) {
        this((mask & 1) != 0 ? null : rank, (mask & 2) != 0 ? null : total, (mask & 4) != 0 ? null : percentile);
    }
}

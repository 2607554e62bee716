/*
 * Pairs a LeagueFilter with a timestamp as a value key. equals and hashCode both use exactly these
 * two parts, so equal keys hash alike. key must be non-null, since both methods dereference it.
 */
package unnamed;

public final class CacheKey5 {

    public final LeagueFilter key;
    public final long        timestamp;

    public CacheKey5(LeagueFilter key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CacheKey5) {
            CacheKey5 candidate = (CacheKey5) other;
            return key.equals(candidate.key) && timestamp == candidate.timestamp;
        }
        return false;
    }

    @Override public final int hashCode() {
        return Long.hashCode(timestamp) + (key.hashCode() * 31);
    }

    @Override public final String toString() {
        // Identity-based, so two equal keys print differently.
        return CacheKey5.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}

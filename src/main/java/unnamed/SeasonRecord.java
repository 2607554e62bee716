/*
 * Immutable season value holding an id, a name and a season number, each possibly null. Only the
 * name is exposed. Equality and hashing use all three fields, and toString shows identity only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Season metadata.
 */
public final class SeasonRecord {
    private final String id;
    private final String name;
    private final Integer season;

    public SeasonRecord(String id, String name, Integer season) {
        this.id = id;
        this.name = name;
        this.season = season;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeasonRecord)) {
            return false;
        }
        SeasonRecord that = (SeasonRecord) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.season, that.season)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fold with multiplier 31 where null counts as 0. Example: id null, name null and season 3
     * give ((0 * 31) + 0) * 31 + 3 = 3.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Integer season = this.season;
        return hashCode2 + (season != null ? season.hashCode() : 0);
    }

    /**
     * Prints class name and identity hash, so equal records print differently and no field values
     * appear.
     */
    @Override
    public final String toString() {
        return new StringBuilder(SeasonRecord.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}

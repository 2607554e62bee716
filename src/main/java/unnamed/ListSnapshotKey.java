/*
 * Value key with final fields holding a list of items, an index and a timestamp; equals and
 * hashCode both use all three, so two keys match only when every part matches.
 */
package unnamed;

import java.util.List;

public final class ListSnapshotKey {
    public final ImmutableList2 items;
    public final int index;
    public final long timestamp;

    public ListSnapshotKey(List list, int i, long j) {
        this.items = ImmutableList2.copyOf(list);
        this.index = i;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListSnapshotKey)) {
            return false;
        }
        ListSnapshotKey that = (ListSnapshotKey) object;
        return this.items.equals(that.items) && this.index == that.index && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (itemsHash * 31 + index) * 31 plus the timestamp's hash; e.g.
        // itemsHash 1 and index 2 give 1023 before the timestamp term is added.
        return LeagueScheduleUtils.longHash(this.timestamp) + ((this.items.hashCode() * 31 + this.index) * 31);
    }
}

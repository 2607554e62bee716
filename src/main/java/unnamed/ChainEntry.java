/*
 * A read-only map entry that pairs a key with a RangeTracker value and carries prev and next links
 * plus an evicted flag, so entries can be chained in a doubly linked list. It matches other
 * entries on key equality and value identity.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChainEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public ChainEntry next;
    public ChainEntry prev;
    public final RangeTracker value;
    public boolean evicted;

    public ChainEntry(Object key, RangeTracker value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ChainEntry) {
            ChainEntry that = (ChainEntry) other;
            // Keys match by equals but values only by reference, so two entries holding equal but
            // distinct trackers differ. The key must be non-null here and in hashCode.
            return this.key.equals(that.key) && this.value == that.value;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object value) {
        // Entries are immutable from outside, so any replacement attempt through the Map.Entry
        // interface fails.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}

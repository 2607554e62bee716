/*
 * Entry view over one slot of a DeviceInfoMap's parallel keys and values arrays, valid only while
 * the map's modCount is unchanged. Reads and writes go straight to the arrays at index, and
 * equality and hash follow the Map.Entry contract.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapEntryView implements Map.Entry, kotlin.jvm.internal.markers.KMutableMap.Entry {
    public final DeviceInfoMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(DeviceInfoMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot of modCount; any later change to the map makes each accessor throw
        // ConcurrentModificationException.
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // Equal to any Map.Entry with equal key and value, whatever map it came from.
            if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        // Throws NullPointerException when the map has no values array yet.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // XOR of key and value hashes, with null counting as 0.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        DeviceInfoMap map = this.map;
        // The map's mutability check runs before anything is written.
        map.checkMutable();
        Object[] values = map.values;
        // Allocates the values array lazily at the keys' length, so index is always in range.
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                Intrinsics.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.values = values;
        }
        int i = this.index;
        // The previous value is returned, null for a freshly allocated array.
        Object oldValue = values[i];
        values[i] = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

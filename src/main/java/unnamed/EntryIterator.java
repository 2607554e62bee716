/*
 * Walks an ArrayMap by index while serving as the Map.Entry it returns, so next() hands back this
 * same object positioned on the current slot. next sets valid and remove clears it. While valid is
 * false, the entry methods report through Logger2.unsupported and return a default, and remove
 * goes to ByteArrayEncoder.throwNotRetained. remove also pulls index and end back so iteration
 * continues over the shifted elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.collection.ArrayMap;
import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    public int end;
    public boolean valid;
    public int index = -1;

    public EntryIterator(ArrayMap arrayMap) {
        this.map = arrayMap;
        // end is the last valid index, so an empty map gives -1 and hasNext is false from the
        // start.
        this.end = arrayMap.size() - 1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.valid) {
            Logger2.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Equal only to entries whose key and value both match the current slot, compared
        // null-safely.
        return Intrinsics.areEqual(entry.getKey(), this.map.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.map.valueAt(this.index));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        }
        Logger2.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        }
        Logger2.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.valid) {
            ArrayMap arrayMap = this.map;
            Object objKeyAt = arrayMap.keyAt(this.index);
            Object objValueAt = arrayMap.valueAt(this.index);
            // Follows the Map.Entry rule of key hash XOR value hash, with null counting as 0.
            return (objKeyAt == null ? 0 : objKeyAt.hashCode()) ^ (objValueAt != null ? objValueAt.hashCode() : 0);
        }
        Logger2.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.valid) {
            ByteArrayEncoder.throwNotRetained();
            return;
        }
        this.map.removeAt(this.index);
        // removeAt shifts later elements left, so stepping index and end back by one makes the
        // next call land on the element that followed. With size 3, removing at index 0 leaves
        // index -1 and end 1.
        this.index--;
        this.end--;
        this.valid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.valid) {
            return this.map.setValueAt(this.index, obj);
        }
        Logger2.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

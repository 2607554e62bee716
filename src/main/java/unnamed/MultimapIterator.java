/*
 * Flattens a map-backed multimap into one iterator over all its values, walking each key's
 * collection in turn. Mode 0 yields bare values, and any other mode yields key and value pairs as
 * ImmutableEntry. remove() deletes the last value returned, drops its key once that collection
 * empties, and decrements the multimap's totalSize so the count stays in step with the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapIterator implements Iterator {
    public final byte mode;
    public final MapBackedMultimap multimap;
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    public Iterator valueIterator;

    public MultimapIterator(MapBackedMultimap mapBackedMultimap, byte b) {
        this.mode = b;
        this.multimap = mapBackedMultimap;
        this.entryIterator = mapBackedMultimap.map2.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty value iterator makes the first next() pull the first map entry.
        this.valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next key only when the current collection is used up; this relies on every
        // stored collection being non-empty, because valueIterator.next() is called right after
        // switching.
        if (!this.valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entryIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        Object obj = this.currentKey;
        Object next = this.valueIterator.next();
        switch (this.mode) {
            case 0:
                return next;
            default:
                return new ImmutableEntry(obj, next);
        }
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // Dropping the key when its last value goes keeps the rule that the map holds no empty
        // collections.
        if (collection.isEmpty()) {
            this.entryIterator.remove();
        }
        this.multimap.totalSize--;
    }
}

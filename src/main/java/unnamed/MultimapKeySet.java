/*
 * Key-set view over a backing map whose values are collections. Lookups and size go straight to
 * the map. Removing a key empties its collection and subtracts that collection's size from the
 * owner's totalSize, keeping the owner's count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends BaseSet {

    public final MapBackedMultimap owner;
    public final Map map;

    public MultimapKeySet(MapBackedMultimap owner, Map map) {
        this.owner = owner;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clearing walks the iterator and removes one key at a time, so each removal uses the
        // iterator's own removal path.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            ((MultimapKeyIterator) iterator).next();
            ((MultimapKeyIterator) iterator).remove();
        }
    }

    @Override
    public final boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        return map.keySet().containsAll(c);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o ? true : map.keySet().equals(o);
    }

    @Override
    public final int hashCode() {
        return map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entryIterator = map.entrySet().iterator();
        return new MultimapKeyIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object key) {
        // A key mapped to three values has its entry removed, its collection emptied and totalSize
        // lowered by 3, and returns true. A key with an empty collection is removed too but
        // returns false.
        Collection builderList = (Collection) map.remove(key);
        int size = 0;
        if (builderList != null) {
            size = builderList.size();
            builderList.clear();
            owner.totalSize -= size;
        }
        return size > 0;
    }

    @Override
    public final int size() {
        return map.size();
    }
}

/*
 * Presents the keys of a NavigableMap owned by a MapBackedMultimap as a NavigableSet. Key lookups
 * go straight to the map's ceilingKey, floorKey, higherKey and lowerKey. Each range or descending
 * view wraps the matching sub-map in a new instance that shares the same outer multimap. The
 * one-argument headSet, subSet and tailSet follow SortedSet bounds: the head is exclusive, the
 * sub-range includes its start and excludes its end, and the tail is inclusive.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class MapKeyNavigableSet
extends SortedKeySetView
implements NavigableSet {
    public final MapBackedMultimap outer;

    public MapKeyNavigableSet(MapBackedMultimap mapBackedMultimap, NavigableMap navigableMap) {
        super(mapBackedMultimap, navigableMap);
        this.outer = mapBackedMultimap;
    }

    @Override
    public final NavigableMap getSortedMap() {
        // Casts the inherited map field, so it must be a NavigableMap, as the constructor
        // receives.
        return (NavigableMap)((SortedMap)this.map);
    }

    @Override
    public final Object ceiling(Object object) {
        return this.getSortedMap().ceilingKey(object);
    }

    @Override
    public final Iterator descendingIterator() {
        // Builds a descending view only to obtain its iterator.
        return this.descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        // descendingMap is a live view, so the new set follows later changes to the backing map.
        NavigableMap navigableMap = this.getSortedMap().descendingMap();
        return new MapKeyNavigableSet(this.outer, navigableMap);
    }

    @Override
    public final Object floor(Object object) {
        return this.getSortedMap().floorKey(object);
    }

    @Override
    public final NavigableSet headSet(Object object, boolean bl) {
        NavigableMap navigableMap = this.getSortedMap().headMap(object, bl);
        return new MapKeyNavigableSet(this.outer, navigableMap);
    }

    @Override
    public final Object higher(Object object) {
        return this.getSortedMap().higherKey(object);
    }

    @Override
    public final Object lower(Object object) {
        return this.getSortedMap().lowerKey(object);
    }

    @Override
    public final Object pollFirst() {
        // Gives null when the set is empty. Otherwise it removes the first key through the
        // iterator's remove.
        Iterator iterator = this.iterator();
        if (iterator.hasNext()) {
            Object first = iterator.next();
            iterator.remove();
            return first;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Takes the last key from the descending view's iterator and removes it the same way.
        Iterator iterator = this.descendingIterator();
        if (iterator.hasNext()) {
            Object last = iterator.next();
            iterator.remove();
            return last;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(Object object, boolean bl, Object object2, boolean bl2) {
        NavigableMap navigableMap = this.getSortedMap().subMap(object, bl, object2, bl2);
        return new MapKeyNavigableSet(this.outer, navigableMap);
    }

    @Override
    public final NavigableSet tailSet(Object object, boolean bl) {
        NavigableMap navigableMap = this.getSortedMap().tailMap(object, bl);
        return new MapKeyNavigableSet(this.outer, navigableMap);
    }

    @Override
    public final SortedSet headSet(Object object) {
        return this.headSet(object, false);
    }

    @Override
    public final SortedSet subSet(Object object, Object object2) {
        return this.subSet(object, true, object2, false);
    }

    @Override
    public final SortedSet tailSet(Object object) {
        return this.tailSet(object, true);
    }
}

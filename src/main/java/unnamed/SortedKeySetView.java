/*
 * Presents the keys of a MapBackedMultimap as a SortedSet backed by a SortedMap from key to value
 * collection. comparator, first and last read directly from that map. The range methods wrap the
 * map's headMap, subMap and tailMap views in new instances tied to the same owner, so each range
 * set stays backed by the full map.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeySetView extends MultimapKeySet implements SortedSet {
    public final MapBackedMultimap owner2;

    public SortedKeySetView(MapBackedMultimap owner, SortedMap<Object, Collection<Object>> sortedMap) {
        super(owner, sortedMap);
        owner2 = owner;
    }

    public SortedMap<Object, Collection<Object>> getSortedMap() {
        return (SortedMap<Object, Collection<Object>>) map;
    }

    @Override // java.util.SortedSet
    public final Comparator<? super Object> comparator() {
        return getSortedMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // firstKey and lastKey throw NoSuchElementException when there are no keys; a null
        // comparator means natural key order.
        return getSortedMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> headSet(Object toElement) {
        return new SortedKeySetView(owner2, getSortedMap()
                .headMap(toElement));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return getSortedMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> subSet(Object fromElement, Object toElement) {
        return new SortedKeySetView(owner2, getSortedMap()
                .subMap(fromElement, toElement));
    }

    @Override // java.util.SortedSet
    public SortedSet<Object> tailSet(Object fromElement) {
        return new SortedKeySetView(owner2, getSortedMap()
                .tailMap(fromElement));
    }
}

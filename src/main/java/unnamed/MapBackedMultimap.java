/*
 * List-valued multimap stored in a map the caller supplies, from key to collection, with totalSize
 * as the count that size reports. The key-set and map views are chosen by the map's kind, so
 * navigation and ordering carry over. get2 wraps the stored list, or a new one from
 * collectionFactory, in a list view tied to this multimap.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public final class MapBackedMultimap extends AbstractMultimap implements Serializable {
    public transient int totalSize;
    public transient CollectionSupplier collectionFactory;
    public final transient Map map2;

    public MapBackedMultimap(Map map) {
        super(0);
        // The backing map must start empty, and map.isEmpty() is passed to
        // SportsUiUtils.checkArgumentOrFail.
        SportsUiUtils.checkArgumentOrFail(map.isEmpty());
        this.map2 = map;
    }

    @Override
    public final void clear() {
        // Empties each stored collection before clearing the map itself, then sets totalSize to 0
        // to match.
        for (Collection collection : (Collection<Collection>) this.map2.values()) {
            collection.clear();
        }
        this.map2.clear();
        this.totalSize = 0;
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map2;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // swapping the checks would lose the navigable view.
        if (map instanceof NavigableMap) {
            return new NavigableAsMapView(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new WrappedSortedMap(this, (SortedMap) map);
        }
        return new AsMapView(this, map);
    }

    @Override
    public final Set createKeySet() {
        Map map = this.map2;
        if (map instanceof NavigableMap) {
            return new MapKeyNavigableSet(this, (NavigableMap) map);
        }
        if (map instanceof SortedMap) {
            return new SortedKeySetView(this, (SortedMap) map);
        }
        return new MultimapKeySet(this, map);
    }

    @Override
    public final Collection values2() {
        return super.values2();
    }

    @Override
    public final Iterator entryIterator() {
        return new MultimapIterator(this, (byte) 1);
    }

    @Override
    public final Collection get2(Object obj) {
        Collection collection = (Collection) this.map2.get(obj);
        // An absent key gets a new list that this method does not put into the map. A RandomAccess
        // list gets the random-access wrapper.
        List list = (List) (collection == null ? createCollection() : collection);
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, obj, list, null) : new WrappedList(this, obj, list, null);
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    public final Collection createCollection() {
        // The constructor does not set collectionFactory, so it must be assigned before get2 meets
        // an absent key. Its supplier must return a List, or the cast fails.
        return (List) this.collectionFactory.get();
    }
}

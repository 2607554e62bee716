/*
 * Presents a multimap's backing map of key-to-collection as a Map whose values are live list views
 * tied to the multimap. get and wrapEntry wrap each raw List in a KeyedList bound to the multimap
 * and key, using RandomAccessKeyedList when the list supports indexed access. remove lowers the
 * multimap's totalSize by the removed collection's element count. entrySet and values create their
 * views on first use and reuse them afterwards. Equality, hashing, size and text all come straight
 * from the backing map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class AsMapView extends AbstractMap {
    public final MapBackedMultimap multimap;
    public final transient Map backingMap;
    public transient EntryCollectionView entrySetView;
    public transient ValuesCollection valuesView;

    public AsMapView(MapBackedMultimap multimap, Map map) {
        super();
        this.multimap = multimap;
        this.backingMap = map;
    }

    /**
     * Turns a raw backing entry into an entry whose value is a list view. The RandomAccess check
     * picks the wrapper that keeps fast indexed access for array-backed lists.
     */
    public final KeyValueEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List list = (List) (Collection) entry.getValue();
        boolean z = list instanceof RandomAccess;
        MapBackedMultimap multimap = this.multimap;
        KeyedList keyedList = z ? new RandomAccessKeyedList(multimap, key, list, null) : new KeyedList(multimap, key, list, null);
        return new KeyValueEntry(key, keyedList);
    }

    @Override
    public final void clear() {
        MapBackedMultimap multimap = this.multimap;
        // When this view covers the multimap's own map, the multimap's clear empties everything in
        // one step. Otherwise entries are removed one at a time through an EntryIterator over this
        // view.
        if (this.backingMap == multimap.map) {
            multimap.clear();
        } else {
            EntryIterator iterator = new EntryIterator(this);
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        boolean containsKey;
        Map map = this.backingMap;
        // getClass() acts as a null check on the backing map. It runs outside the try, so a null
        // map still fails with NullPointerException instead of being reported as a missing key.
        map.getClass();
        try {
            containsKey = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            containsKey = false;
        }
        return containsKey;
    }

    @Override // java.util.AbstractMap
    public final Set entrySet() {
        EntryCollectionView entryCollectionView = this.entrySetView;
        if (entryCollectionView != null) {
            return entryCollectionView;
        }
        EntryCollectionView entryCollectionView2 = new EntryCollectionView(this, (byte) 0);
        this.entrySetView = entryCollectionView2;
        return entryCollectionView2;
    }

    @Override // java.util.AbstractMap
    public final boolean equals(Object obj) {
        // Equality is delegated to the backing map, so this view equals any map with the same
        // key-to-collection mappings.
        return this == obj || this.backingMap.equals(obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        KeyedList keyedList = null;
        Object value = null;
        Map map = this.backingMap;
        map.getClass();
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            // unsupported keys are treated as absent
        }
        Collection collection = (Collection) value;
        if (collection != null) {
            List list = (List) collection;
            boolean z = list instanceof RandomAccess;
            MapBackedMultimap multimap = this.multimap;
            // Returns null for an absent key. Otherwise a new view is built on every call and not
            // cached.
            keyedList = z ? new RandomAccessKeyedList(multimap, obj, list, null) : new KeyedList(multimap, obj, list, null);
        }
        return keyedList;
    }

    @Override // java.util.AbstractMap
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        return this.multimap.keySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // The removed collection is copied into a fresh multimap collection before the original is
        // cleared, because clearing first would leave an empty copy. Views still holding the
        // original then see it as empty. Example: removing a key with 3 values lowers totalSize by
        // 3 and returns a 3-element copy.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBackedMultimap multimap = this.multimap;
        Collection m = multimap.createCollection();
        m.addAll(collection);
        int size = collection.size();
        multimap.totalSize -= size;
        collection.clear();
        return m;
    }

    @Override // java.util.AbstractMap
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override // java.util.AbstractMap
    public final Collection values() {
        ValuesCollection valuesCollection = this.valuesView;
        if (valuesCollection != null) {
            return valuesCollection;
        }
        ValuesCollection valuesCollection2 = new ValuesCollection(this);
        this.valuesView = valuesCollection2;
        return valuesCollection2;
    }
}

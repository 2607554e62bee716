/*
 * An entry-set view over one of two map views, chosen by mode. In mode 0 it wraps an AsMapView,
 * whose entries come from an inner backing map and whose removals go through a MapBackedMultimap.
 * In mode 1 it wraps a TransformedMapView, whose entries are the source map's entries passed
 * through its transformer. size, isEmpty and clear delegate to the selected map. contains and
 * remove use AsMapView internals in mode 0 and generic entry lookups otherwise. removeAll and
 * retainAll try the superclass first and fall back to their own loops when it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntryCollectionView extends AbstractSetView {
    // 0 wraps an AsMapView, any other value a TransformedMapView
    public final byte mode;
    /**
     * The map's type must match mode, because every access casts by mode.
     */
    public final AbstractMap backingMap;

    public EntryCollectionView(AbstractMap map, byte type) {
        this.mode = type;
        this.backingMap = map;
    }

    @Override
    public boolean contains(Object obj) {
        if (this.mode == 0) {
            Collection entries = ((AsMapView) this.backingMap).backingMap.entrySet();
            Objects.requireNonNull(entries);
            boolean found = false;
            // A ClassCastException or NullPointerException from the entry collection, raised for
            // an unsuitable argument, counts as not found.
            try {
                found = entries.contains(obj);
            }
            catch(ClassCastException unused) {
            }
            catch(NullPointerException unused2) {
            }
            return found;
        }
        return this.containsEntry(obj);
    }

    /**
     * An entry matches when the map's value for its key equals the entry's value. A null value
     * also needs the key to be present. Example: map {a=null} matches (a, null), but an empty map
     * does not.
     */
    public final boolean containsEntry(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)obj;
            Object k = entry.getKey();
            Map bMap = this.getBackingMap();
            Objects.requireNonNull(bMap);
            Object v = null;
            try {
                v = bMap.get(k);
            }
            catch(ClassCastException unused) {
            }
            catch(NullPointerException unused2) {
            }
            if(ObjectsHelper.equal(v, entry.getValue())) {
                return v != null || this.getBackingMap().containsKey(k);
            }
        }
        return false;
    }

    public final Map getBackingMap() {
        if(this.mode == 0) {
            return (AsMapView)this.backingMap;
        }
        else {
            return (TransformedMapView)this.backingMap;
        }
    }

    @Override
    public boolean remove(Object obj) {
        if(this.mode == 0) {
            if(!this.contains(obj)) {
                return false;
            }
            // Mode 0 removes the whole key from the multimap's map, clears the removed collection
            // and subtracts its size from totalSize. Example: a key holding 3 values takes
            // totalSize from 10 to 7.
            Map.Entry entry = (Map.Entry)obj;
            Objects.requireNonNull(entry);
            MapBackedMultimap mapBackedMultimap = ((AsMapView) this.backingMap).multimap;
            Object k = entry.getKey();
            Map m = mapBackedMultimap.map;
            Objects.requireNonNull(m);
            Object v = null;
            try {
                v = m.remove(k);
            }
            catch(ClassCastException unused) {
            }
            catch(NullPointerException unused2) {
            }
            Collection removed = (Collection)v;
            if(removed != null) {
                int size = removed.size();
                removed.clear();
                mapBackedMultimap.totalSize -= size;
            }
            // Once contains has succeeded, the result is true even if the map removal returned
            // null.
            return true;
        }
        return this.removeEntry(obj);
    }

    /**
     * The whole entry must match before the key is removed, so an entry with a differing value
     * leaves the map unchanged.
     */
    public final boolean removeEntry(Object obj) {
        if(this.contains(obj)) {
            Map.Entry entry = (Map.Entry)obj;
            Object k = entry.getKey();
            return this.getBackingMap().keySet().remove(k);
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed;
        try {
            // getClass makes a null argument fail with NullPointerException before any work is
            // done.
            collection.getClass();
            return super.removeAll(collection);
        }
        catch(UnsupportedOperationException unused) {
            // The fallback removes elements one at a time and reports true if any removal changed
            // the set.
            Iterator iterator = collection.iterator();
            changed = false;
            while(iterator.hasNext()) {
                changed |= this.remove(iterator.next());
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        }
        catch(UnsupportedOperationException unused) {
            // The fallback collects the keys of argument entries that this view contains, into a
            // set sized by Logger4.expectedHashCapacity. It then keeps only those keys in the
            // backing map.
            int keySetHashCapacity = Logger4.expectedHashCapacity(collection.size());
            HashSet keys = new HashSet(keySetHashCapacity);
            for(Object object: collection) {
                if(this.contains(object) && object instanceof Map.Entry) {
                    Object member = ((Map.Entry)object).getKey();
                    keys.add(member);
                }
            }
            return this.getBackingMap().keySet().retainAll(keys);
        }
    }

    @Override
    public final void clear() {
        this.getBackingMap().clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.getBackingMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        if(this.mode == 0) {
            return new AsMapIterator(((AsMapView)this.backingMap));
        }
        // Mode 1 walks the source map's entries and passes each one through an EntryMapper built
        // from the view's transformer.
        TransformedMapView transformedMap = (TransformedMapView)this.backingMap;
        return new MappedIterator(transformedMap.sourceMap.entrySet().iterator(), new EntryMapper(transformedMap.transformer));
    }

    @Override
    public final int size() {
        return this.getBackingMap().size();
    }
}

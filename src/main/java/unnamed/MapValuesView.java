/*
 * Live Collection view over an ArrayMap's values. Reads and removals go straight to the map, so
 * changes show on both sides. add and addAll throw UnsupportedOperationException because a value
 * alone has no key to store under. Removals work by index position in the map, and iteration is
 * delegated to ArrayMapIterator in mode 1.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView implements Collection {
    public final ArrayMap backingMap;

    public MapValuesView(ArrayMap arrayMap) {
        this.backingMap = arrayMap;
    }

    @Override  // java.util.Collection
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override  // java.util.Collection
    public final void clear() {
        // Clears the whole backing map, keys included, not just the view.
        this.backingMap.clear();
    }

    @Override  // java.util.Collection
    public final boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override  // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // Calls contains for each element, and each call scans the map's values, so the cost grows
        // with both sizes.
        for(Object element : collection) {
            if(!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override  // java.util.Collection
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override  // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayMapIterator(this.backingMap, ((byte)1));
    }

    @Override  // java.util.Collection
    public final boolean remove(Object element) {
        SimpleArrayMap map = this.backingMap;
        // Removes only the first entry holding an equal value, together with its key; other
        // entries with the same value stay.
        int index = map.__restricted$indexOfValue(element);
        if(index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override  // java.util.Collection
    public final boolean removeAll(Collection collection) {
        SimpleArrayMap map = this.backingMap;
        int size = map.size();
        boolean changed = false;
        for(int i = 0; i < size; ++i) {
            if(collection.contains(map.valueAt(i))) {
                map.removeAt(i);
                // removeAt shifts later entries down by one, so i and size step back to recheck
                // the slot. Example: for values [a, b, c] with a and b to remove, i=0 removes a, b
                // moves to slot 0, and the next pass checks slot 0 again and removes b.
                --i;
                --size;
                changed = true;
            }
        }
        return changed;
    }

    @Override  // java.util.Collection
    public final boolean retainAll(Collection collection) {
        SimpleArrayMap map = this.backingMap;
        int size = map.size();
        boolean changed = false;
        for(int i = 0; i < size; ++i) {
            if(!collection.contains(map.valueAt(i))) {
                map.removeAt(i);
                // Same index correction as in removeAll after each removal.
                --i;
                --size;
                changed = true;
            }
        }
        return changed;
    }

    @Override  // java.util.Collection
    public final int size() {
        return this.backingMap.size();
    }

    @Override  // java.util.Collection
    public final Object[] toArray() {
        Object[] result = new Object[this.size()];
        SimpleArrayMap map = this.backingMap;
        for(int i = 0; i < map.size(); ++i) {
            result[i] = map.valueAt(i);
        }
        return result;
    }

    @Override  // java.util.Collection
    public final Object[] toArray(Object[] array) {
        Object[] result;
        SimpleArrayMap map = this.backingMap;
        int size = map.size();
        if(array.length < size) {
            // A too-small array is replaced by a new one of the same component type and exact
            // size. In a larger array, the slot right after the last value is set to null: length
            // 5 with 3 values nulls slot 3.
            result = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
        }
        else {
            result = array;
        }
        for(int i = 0; i < size; ++i) {
            result[i] = map.valueAt(i);
        }
        if(result.length > size) {
            result[size] = null;
        }
        return result;
    }
}

/*
 * Presents the keys of an ArrayMap as a live Set. Lookups, removals and clear go straight to the
 * backing map, so changes show on both sides. Adding keys throws UnsupportedOperationException.
 * Equality and hash code follow the java.util.Set contract, comparing size and membership and
 * summing key hashes, so this view can equal any other Set holding the same keys.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set<Object> {
    public final ArrayMap map;

    public MapKeySet(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return this.map.containsAll(collection);
    }

    /**
     * A NullPointerException or ClassCastException from the membership check counts as not equal
     * rather than propagating. Sizes of 2 and 3 return false without checking any members.
     */
    @Override
    public boolean equals(Object obj) {
        ArrayMap arrayMap = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (arrayMap.size() == set.size() && arrayMap.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // treated as not equal
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sums key hashes with null counted as 0, which is the Set.hashCode rule, so equal sets hash
     * alike whatever their order.
     */
    @Override
    public int hashCode() {
        SimpleArrayMap arrayMap = this.map;
        int hash = 0;
        for (int i = arrayMap.size() - 1; i >= 0; i--) {
            Object key = arrayMap.keyAt(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayMapIterator(this.map, (byte) 0);
    }

    @Override
    public boolean remove(Object obj) {
        SimpleArrayMap arrayMap = this.map;
        int index = arrayMap.indexOfKey(obj);
        // A negative index means the key is absent, so nothing is removed.
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        SimpleArrayMap arrayMap = this.map;
        int size = arrayMap.size();
        // Walks from the end, so removeAt only shifts entries that were already visited; removing
        // index 3 of 5 leaves indices 0 to 2 in place.
        for (int i = size - 1; i >= 0; i--) {
            if (!collection.contains(arrayMap.keyAt(i))) {
                arrayMap.removeAt(i);
            }
        }
        // True only when at least one key was removed, judged by the change in size.
        return size != arrayMap.size();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Object[] toArray() {
        SimpleArrayMap arrayMap = this.map;
        int size = arrayMap.size();
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = arrayMap.keyAt(i);
        }
        return array;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        SimpleArrayMap arrayMap = this.map;
        int size = arrayMap.size();
        // A too-short array is replaced by a new one of the same component type and exact size. A
        // longer one is reused and gets null just after the last key, as Collection.toArray
        // specifies.
        if (array.length < size) {
            array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), size));
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) arrayMap.keyAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}

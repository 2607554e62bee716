/*
 * Keys are found through indexOf's linear scan in put, get, containsKey and remove, and only
 * insert adds slots. Insert grows keys, presence and values together, so the three arrays keep the
 * same length. count tracks live entries for size(), while size bounds every slot loop. put,
 * remove, clear, build and entry writes call checkMutable, so they throw once build() has frozen
 * the map or on the static EMPTY. The entry set's iterator and its Slot entries read and write
 * those same arrays, and modCount lets the iterator detect changes made outside it.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A map that is filled and then frozen with build(), keeping insertion order. Entries sit in slots
 * 0 to size - 1 of keys/values; a removed entry leaves its slot empty (presence -1), so iterators
 * walking the slots stay valid. Lookups scan the slots: the maps made here hold a few entries.
 */
public final class DeviceInfoMap extends AbstractMap {
    /**
     * Shared frozen empty map that build() returns when no entry is live; any write to it throws.
     */
    public static final DeviceInfoMap EMPTY;

    static {
        EMPTY = new DeviceInfoMap(0);
        EMPTY.isReadOnly = true;
    }

    /**
     * Keys by slot; a removed or cleared slot holds null.
     */
    public Object[] keys;
    /** Made on the first value written. */
    public Object[] values;
    /** 1 for a slot in use, -1 for a removed entry's slot. */
    public int[] presence;
    /** Slots used so far, removed ones included. */
    public int size;
    /**
     * Bumped on each insert, removal and clear but not when put overwrites a value, so only
     * structural changes trip an iterator.
     */
    public int modCount;
    /**
     * Live entries only; size() and isEmpty() report this rather than size.
     */
    private int count;
    private boolean isReadOnly;

    public DeviceInfoMap() {
        this(8);
    }

    /**
     * A capacity of 0 is allowed; the first insert grows the arrays to 8.
     */
    public DeviceInfoMap(int capacity) {
        this.keys = new Object[capacity];
        this.presence = new int[capacity];
    }

    /** Freezes the map; an empty map gives the shared EMPTY. */
    public DeviceInfoMap build() {
        checkMutable();
        this.isReadOnly = true;
        // A map whose entries were all removed is also swapped for the shared EMPTY; this map is
        // frozen either way.
        return count > 0 ? this : EMPTY;
    }

    public void checkMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** The slot of key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            // Removed slots (-1) and cleared slots (0) are skipped, so a removed key is not found
            // even though its slot remains.
            if (presence[i] > 0 && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Adds key in a new slot and returns the slot; for a key already present, -(its slot) - 1. */
    public int insert(Object key) {
        checkMutable();
        int found = indexOf(key);
        if (found >= 0) {
            // Example: a key in slot 2 gives -3, which put turns back into slot 2 with -slot - 1.
            return -found - 1;
        }
        if (size == keys.length) {
            // Doubles with a floor of 8, e.g. 8 slots grow to 16; removed slots are never reused,
            // so size only grows until clear().
            int capacity = Math.max(8, keys.length * 2);
            keys = Arrays.copyOf(keys, capacity);
            presence = Arrays.copyOf(presence, capacity);
            // values is still null if no put has run yet; it is grown only once it exists.
            if (values != null) {
                values = Arrays.copyOf(values, capacity);
            }
        }
        int slot = size++;
        keys[slot] = key;
        presence[slot] = 1;
        count++;
        modCount++;
        return slot;
    }

    /**
     * Does not check mutability itself; remove and the iterator's remove check before calling it.
     * The slot stays within size, so later slots keep their indices.
     */
    public void removeAt(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        presence[index] = -1;
        count--;
        modCount++;
    }

    @Override
    public Object put(Object key, Object value) {
        int slot = insert(key);
        // Created after insert so it takes the possibly grown key capacity.
        if (values == null) {
            values = new Object[keys.length];
        }
        if (slot < 0) {
            Object old = values[-slot - 1];
            values[-slot - 1] = value;
            return old;
        }
        values[slot] = value;
        return null;
    }

    @Override
    public Object get(Object key) {
        int slot = indexOf(key);
        // Until a first put, values is null and every found key reads as null.
        return slot < 0 || values == null ? null : values[slot];
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int slot = indexOf(key);
        if (slot < 0) {
            return null;
        }
        Object old = values == null ? null : values[slot];
        removeAt(slot);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        // Only slots below size were ever used, so the fill stops there; presence returns to 0 and
        // slots are reused from 0.
        Arrays.fill(keys, 0, size, null);
        if (values != null) {
            Arrays.fill(values, 0, size, null);
        }
        Arrays.fill(presence, 0, size, 0);
        size = 0;
        count = 0;
        modCount++;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    // Starts on the first live slot, so hasNext only has to compare with size.
                    private int index = skip(0);
                    private int last = -1;
                    private int expected = modCount;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    public Object next() {
                        // A change made through the map after this iterator was created throws
                        // here; this iterator's own remove resets expected.
                        if (modCount != expected) {
                            throw new ConcurrentModificationException();
                        }
                        if (index >= size) {
                            throw new NoSuchElementException();
                        }
                        last = index;
                        index = skip(index + 1);
                        return new Slot(last);
                    }

                    @Override
                    public void remove() {
                        // last is reset after each removal, so a second remove without a next
                        // throws.
                        if (last < 0) {
                            throw new IllegalStateException();
                        }
                        checkMutable();
                        removeAt(last);
                        last = -1;
                        expected = modCount;
                    }
                };
            }

            @Override
            public int size() {
                // Reports live entries, not used slots.
                return count;
            }
        };
    }

    private int skip(int index) {
        while (index < size && presence[index] < 0) {
            index++;
        }
        return index;
    }

    /** A live entry: reads and writes go to its slot. */
    private final class Slot implements Map.Entry {
        private final int index;

        Slot(int index) {
            this.index = index;
        }

        @Override
        public Object getKey() {
            return keys[index];
        }

        @Override
        public Object getValue() {
            return values == null ? null : values[index];
        }

        /**
         * Writes through to the map's array, so get sees the change; it creates values if no put
         * has run yet.
         */
        @Override
        public Object setValue(Object value) {
            checkMutable();
            if (values == null) {
                values = new Object[keys.length];
            }
            Object old = values[index];
            values[index] = value;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            // Compares the slot's current key and value, so equality follows later writes,
            // consistent with hashCode below.
            return other instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                    && Objects.equals(getValue(), ((Map.Entry) other).getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }
    }
}

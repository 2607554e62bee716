/*
 * Shows every other element of a flat key/value array as a read-only list: keys when isValueFirst
 * is false, values when it is true. The array is held by reference, not copied.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableEntryList extends ImmutableList2 {
    public final transient Object[] entries;
    public final transient boolean isValueFirst;
    public final transient int size;

    /**
     * Any non-zero valueFirst selects values. size counts pairs, so entries needs at least 2 *
     * size slots.
     */
    public ImmutableEntryList(Object[] entries, int valueFirst, int size) {
        this.entries = entries;
        this.isValueFirst = valueFirst != 0;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.size);
        // Entries are stored as key/value pairs; pick the key or the value of each pair
        int position = index * 2 + (this.isValueFirst ? 1 : 0);
        Object entry = this.entries[position];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(entry);
        return entry;
    }

    @Override
    public boolean isPartialView() {
        // True because the list exposes part of a larger shared array rather than its own storage.
        return true;
    }

    @Override
    public int size() {
        return this.size;
    }
}

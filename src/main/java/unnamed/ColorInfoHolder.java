/*
 * Iterates an ImmutableList2 in both directions from a starting index. position always holds the
 * index the next call to next() would return. next() and previous() each check bounds before
 * moving. set and add always throw, so the list cannot change through this iterator.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator over an ImmutableList2, starting at the given position. */
public final class ColorInfoHolder extends ReadOnlyIterator implements ListIterator {
    private final ImmutableList2 list;
    private int position;

    public ColorInfoHolder(ImmutableList2 list, int position) {
        this.list = list;
        this.position = position;
    }

    private int size() {
        // The shared empty iterator may be built while the empty list itself is still being made.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean hasNext() {
        return position < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads, then advances: at position 2 this returns element 2 and leaves position at 3.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back before reading, so from position 3 this returns element 2, the same one
        // next() just returned.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list.
        return position - 1;
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}

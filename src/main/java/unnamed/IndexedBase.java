/*
 * Keeps a cursor that sits between elements, from 0 to size. next reads the element at the cursor
 * and then advances; previous steps back and then reads, so calling next and then previous returns
 * the same element twice. Subclasses supply only itemAt.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over positions 0 to size, each element read through itemAt (Guava's
 * AbstractIndexedListIterator; used by ImmutableList, an array's iterator, and GaplessInfoParser).
 */
public abstract class IndexedBase extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int position;

    public IndexedBase(int size, int position) {
        // A start equal to size is allowed, which begins iteration at the end; with size 3,
        // positions 0 to 3 pass and 4 throws.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("index (" + position + ") must not be greater than size (" + size + ")");
        }
        this.size = size;
        this.position = position;
    }

    public abstract Object itemAt(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at position 2 of size 3, this returns itemAt(2) and leaves position 3,
        // so hasNext then turns false.
        return itemAt(position++);
    }

    @Override
    public int nextIndex() {
        return position;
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
        return itemAt(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}

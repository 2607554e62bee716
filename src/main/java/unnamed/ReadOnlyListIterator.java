/*
 * Walks a ReadOnlyList with a cursor that sits between elements: next reads at the cursor and then
 * moves it forward, previous moves it back and then reads. nextIndex and previousIndex report the
 * slots on either side of the cursor. The list's size is asked on every check rather than kept.
 * Every mutating method throws.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * ReadOnlyList's list iterator, starting before the element at the given index (0 to size): it
 * walks both ways and refuses every change.
 */
public final class ReadOnlyListIterator implements ListIterator {
    public final ReadOnlyList list;
    /**
     * The position of the element next() would return; the one before it is index - 1.
     */
    public int index;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        int size = list.size();
        // An index equal to size is allowed: with size 3 and index 3, hasNext is false and
        // previous() returns element 2.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: at index 2 this returns get(2) and leaves index at 3.
        return this.list.get(this.index++);
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: at index 3 this moves to 2 and returns get(2), so next() followed by
        // previous() returns the same element twice.
        return this.list.get(--this.index);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this gives -1.
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Bidirectional, read-only ListIterator over an ImmutableList2. A single cursor, position, sits
 * between elements: next reads the element at the cursor and then advances, while previous steps
 * back and then reads. So nextIndex is position and previousIndex is position - 1. The list size
 * is captured once in the constructor and bounds hasNext, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ListIterator;

public final class ImmutableListIterator extends AbstractEntryIterator implements ListIterator {
    public final int size;
    public int position;
    public final ImmutableList2 list;

    public ImmutableListIterator(ImmutableList2 immutableList2, int i) {
        super((byte) 1);
        int size = immutableList2.size();
        // The start index may equal size, which puts the cursor after the last element. For an
        // index outside 0..size, checkPositionIndex throws IndexOutOfBoundsException naming it
        // index, so the constructor does not complete.
        if (i < 0 || i > size) {
            Preconditions.checkPositionIndex(i, size, "index");
            throw null;
        }
        this.size = size;
        this.position = i;
        this.list = immutableList2;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // Example with three elements and start index 3: hasNext is false, and previous moves the
        // cursor to 2 and returns element 2.
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

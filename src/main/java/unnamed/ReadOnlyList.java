/*
 * Base for List views that cannot be changed: every index-based mutator shown throws
 * UnsupportedOperationException. Equality, hashing and both index searches walk iterator() or
 * listIterator() together with size(), so they match the java.util.List contract and an instance
 * equals any List with the same elements in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList
extends kotlin.collections.AbstractCollection
implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int n, Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int n, Collection object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Sizes are compared first, so both iterators run out together; elements are compared with
     * null-aware equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection collection = (Collection)other;
        if (this.size() == collection.size()) {
            Iterator iterator = collection.iterator();
            Iterator iterator2 = this.iterator();
            while (iterator2.hasNext()) {
                if (Intrinsics.areEqual(iterator2.next(), iterator.next())) continue;
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode: for elements (a, null) the result is (31*1 +
        // a.hashCode())*31 + 0, and an empty list gives 1.
        int n = 1;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            n = n * 31 + (element != null ? element.hashCode() : 0);
        }
        return n;
    }

    @Override
    public int indexOf(Object t) {
        Iterator iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), t)) return n;
            ++n;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ViewIterator(this, (byte)0);
    }

    @Override
    public int lastIndexOf(Object t) {
        // Walks backwards from the end; after previous() returns a match, nextIndex() equals that
        // element's index, e.g. 2 when searching x in [x, y, x].
        ListIterator listIterator = this.listIterator(this.size());
        while (listIterator.hasPrevious()) {
            if (!Intrinsics.areEqual(listIterator.previous(), t)) continue;
            return listIterator.nextIndex();
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int n) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int n, Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int n, int n2) {
        return new SlicedList(this, n, n2);
    }

    @Override
    public ListIterator listIterator(int n) {
        return new ReadOnlyListIterator(this, n);
    }

    /**
     * Takes an int and ignores it, acting like the no-argument constructor.
     */
    public ReadOnlyList(int n) {
    }
}

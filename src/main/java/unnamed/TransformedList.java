/*
 * Read-through list that maps elements of a backing list through a function on each access and
 * stores no results. Size, emptiness and range removal go straight to the backing list, while get,
 * remove and iteration pass elements through the function. Changes to the backing list therefore
 * show at once, and the function runs again on every read of the same element.
 */
package unnamed;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List list;
    public final Function transform;

    public TransformedList(List list, Function mapper) {
        // Throws NullPointerException at once if the backing list is null; the function gets no
        // such check.
        list.getClass();
        this.list = list;
        this.transform = mapper;
    }

    @Override
    public Object get(int i) {
        Object obj = this.list.get(i);
        return this.transform.apply(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iteration goes through listIterator, which ends in a MappingListIterator over the
        // backing list's own iterator.
        return listIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return new MappingListIterator(this, this.list.listIterator(i), (byte) 0);
    }

    @Override
    public Object remove(int i) {
        Object remove = this.list.remove(i);
        // Returns the mapped form of the removed element, not the element itself.
        return this.transform.apply(remove);
    }

    @Override
    public void removeRange(int i, int i2) {
        // Clears through a subList view of the backing list, so removed elements never pass
        // through the function.
        this.list.subList(i, i2).clear();
    }

    @Override
    public int size() {
        return this.list.size();
    }
}

/*
 * Sequential list view over delegate, iterated through a MappingListIterator built with transform.
 * Size, emptiness and range removal act on delegate directly.
 */
package unnamed;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList2 extends AbstractSequentialList implements Serializable {
    public final List delegate;
    public final Function transform;

    public TransformedList2(List list, Function function) {
        // A null list throws NullPointerException here.
        list.getClass();
        this.delegate = list;
        this.transform = function;
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clearing the sub-list removes the range from delegate itself.
        this.delegate.subList(i, i2).clear();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    public final ListIterator listIterator(int i) {
        return new MappingListIterator(this, this.delegate.listIterator(i), (byte) 1);
    }

    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }
}

package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the app's immutable collections (ImmutableList2, AbstractEntryMap): every mutator throws,
 * iteration goes through a read-only iterator, and the elements can be seen as an immutable list.
 */
public abstract class AbstractMapBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** True when this is a view over a part of a larger backing store. */
    public abstract boolean isPartialView();

    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    /** The elements as an immutable list, copied in iteration order. */
    public ImmutableList2 asImmutableList() {
        Object[] array = toArray();
        return ImmutableList2.fromTrustedArray(array.length, array);
    }

    public ImmutableList2 getList() {
        return asImmutableList();
    }

    /** Writes the elements from offset i on and returns the next free offset. */
    public int copyInto(int i, Object[] objArr) {
        Iterator it = iterator();
        while (it.hasNext()) {
            objArr[i++] = it.next();
        }
        return i;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}

/*
 * List iterator that walks a wrapped ListIterator and maps the elements it yields through the
 * transform of its source list. kind selects whether source is read as TransformedList or
 * TransformedList2. Index and position queries pass straight through, while add and set throw, so
 * the view is read-only.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends MapValueIterator implements ListIterator {
    public final byte kind;
    public final AbstractList source;

    public MappingListIterator(AbstractList list, ListIterator listIterator, byte b) {
        super(listIterator);
        this.kind = b;
        this.source = list;
    }

    @Override
    public final Object transform(Object obj) {
        // Any kind other than 0 takes the TransformedList2 path; a source of the wrong type fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                return ((TransformedList) source).transform.apply(obj);
            default:
                return ((TransformedList2) source).transform.apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Adapts a delegate iterator: hasNext and remove pass straight through, and next hands each
 * element to transform, which by default takes a Map.Entry's value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapValueIterator implements Iterator
{
    public final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }
    
    @Override
    public final void remove() {
        this.delegate.remove();
    }

    public MapValueIterator(final Iterator iterator) {
        Objects.requireNonNull(iterator);
        this.delegate = iterator;
    }

    /**
     * Subclasses may override this method. The default casts to Map.Entry, so any other element
     * type throws ClassCastException.
     */
    public Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}

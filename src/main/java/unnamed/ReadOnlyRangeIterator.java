/*
 * Walks the items of a BoundedCollection but yields only positions from start up to, but not
 * including, end, and it rejects removal. Both hasNext and next first skip items until index
 * reaches start, so skipping happens on first use. For start 2 and end 4 over six items, the first
 * two are skipped and the items at positions 2 and 3 are returned.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyRangeIterator implements Iterator, KMappedMarker {
    /**
     * Counts items taken from the underlying iterator, skipped ones included.
     */
    public int index;
    public final BoundedCollection source;
    public final Iterator iterator;

    public ReadOnlyRangeIterator(BoundedCollection boundedCollection) {
        this.source = boundedCollection;
        this.iterator = boundedCollection.items.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        while (this.index < this.source.start && this.iterator.hasNext()) {
            this.iterator.next();
            this.index++;
        }
        // False once end is reached or the source runs out, whichever comes first.
        return this.index < this.source.end && this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        while (this.index < this.source.start && this.iterator.hasNext()) {
            this.iterator.next();
            this.index++;
        }
        if (this.index < this.source.end) {
            this.index++;
            return this.iterator.next();
        }
        // Past end, throwNoSuchElement is called instead of returning an item.
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

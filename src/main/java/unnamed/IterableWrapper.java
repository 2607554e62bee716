/*
 * Adapts one of two sources to Iterable, chosen by variant: nonzero treats source as a
 * TrackSequence, and zero iterates the target of a TaskDispatcher.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, gz1 {
    public final byte variant;
    public final Object source;

    public IterableWrapper(Object obj, byte b) {
        this.variant = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        // A source of the wrong type for the variant fails with ClassCastException when iterator()
        // is called, not at construction.
        if (this.variant != 0) {
            return new SequenceIterator((TrackSequence) this.source);
        }
        return new IteratorWrapper(((Iterable) ((TaskDispatcher) this.source).target).iterator());
    }
}

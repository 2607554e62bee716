/*
 * Lazily filters a source iterator: hasNext pulls source elements until one passes the predicate
 * and caches it, and next hands out that cached element.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a source iterator that pass a predicate (FilteredSet's live view); it cannot remove. */
public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final Predicate predicate;
    private Object next;
    private boolean ready;

    public FilteringIterator(Iterator source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // While ready is set this loop reads nothing, so repeated hasNext calls consume no extra
        // elements.
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (predicate.apply(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the next hasNext fetch a fresh match.
        ready = false;
        Object result = next;
        next = null;
        return result;
    }
}

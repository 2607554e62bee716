/*
 * Live filtered view of a backing collection: only elements that satisfy the predicate are
 * visible. Every query rescans the source, with no cached state. Additions pass through
 * SportsUiUtils.checkArgumentOrFail with the predicate result before reaching the source. Removal,
 * clear, removeAll and retainAll only ever take out source elements that match. Iteration wraps
 * the source iterator in FilteringIterator, and both toArray forms are built from that iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection source;
    public final Predicate predicate;

    public FilteredSet(Collection collection, Predicate predicate) {
        source = collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object element) {
        SportsUiUtils.checkArgumentOrFail(predicate.apply(element));
        return source.add(element);
    }

    /**
     * Every element is checked in a first pass before the single source.addAll call, so the checks
     * never interleave with additions.
     */
    @Override
    public final boolean addAll(Collection newElements) {
        Iterator it = newElements.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            SportsUiUtils.checkArgumentOrFail(predicate.apply(obj));
        }
        return source.addAll(newElements);
    }

    @Override
    public final void clear() {
        Iterable iterable = source;
        Predicate filter = predicate;
        // Clearing the view deletes only the source elements that satisfy the predicate;
        // non-matching ones stay in their original order.
        if (iterable instanceof RandomAccess && (iterable instanceof List)) {
            // Compact the kept elements to the front, then cut off the tail.
            List list = (List) iterable;
            int i = 0;
            for (int j = 0; j < list.size(); j++) {
                Object obj = list.get(j);
                if (!filter.apply(obj)) {
                    // Writes only when a gap exists. For source [a,B,c] with B matching: j=0 keeps
                    // a (i=1), j=1 skips B, and j=2 moves c to index 1 (i=2). Then subList(2,3)
                    // drops the stale tail, leaving [a,c].
                    if (j > i) {
                        try {
                            list.set(i, obj);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // When the list rejects set, clearByCopy takes the list, the filter
                            // and the current write and read positions i and j, and this method
                            // stops.
                            ListUtils3.clearByCopy(list, filter, i, j);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Sources that are not random-access lists are cleared through the iterator's remove, one
        // matching element at a time.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (filter.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        // Membership needs both source containment and the predicate. A ClassCastException or
        // NullPointerException from the source lookup is swallowed and reported as false.
        Collection collection = source;
        collection.getClass();
        boolean result = false;
        try {
            result = collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        if (result) {
            return predicate.apply(o);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element not in this view; an empty argument returns true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return LeagueUiUtils.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return LeagueUiUtils.hashSetContents(this);
    }

    /**
     * Returns at the first match instead of counting, so an early match ends the scan.
     */
    @Override
    public final boolean isEmpty() {
        Iterator it = source.iterator();
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = source.iterator();
        // getClass() dereferences the source iterator, so a null iterator fails here rather than
        // inside FilteringIterator.
        it.getClass();
        return new FilteringIterator(it, predicate);
    }

    @Override
    public final boolean remove(Object o) {
        // Only elements visible in the view can be removed; a non-matching element still present
        // in the source returns false and stays.
        if (!contains(o) || !source.remove(o)) {
            return false;
        }
        return true;
    }

    /**
     * Non-matching source elements survive even if the argument lists them. The result is true
     * when at least one element was removed.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = source.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    /**
     * Only matching elements absent from the argument are removed; elements the predicate rejects
     * are kept whatever the argument holds.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        Iterator it = source.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    /**
     * Linear count of matches. For example, source [1,2,3,4] with an even-number predicate gives
     * 2.
     */
    @Override
    public final int size() {
        int size = 0;
        for (Object next : source) {
            if (predicate.apply(next)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Collects through the view's iterator into a fresh ArrayList, since the filtered count is
        // only known after a full scan.
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            FilteringIterator filteringIterator = (FilteringIterator) it;
            if (!filteringIterator.hasNext()) {
                return arrayList.toArray();
            }
            arrayList.add(filteringIterator.next());
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // ArrayList.toArray(T[]) reuses objArr if it is large enough, otherwise it allocates a new
        // array of the same runtime type.
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (true) {
            FilteringIterator filteringIterator = (FilteringIterator) it;
            if (!filteringIterator.hasNext()) {
                return arrayList.toArray(objArr);
            }
            arrayList.add(filteringIterator.next());
        }
    }
}

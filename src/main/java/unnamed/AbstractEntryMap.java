/*
 * A counted collection in which each distinct element carries a count, built over a view of its
 * entries. The view and the superclass list are each made on first request and kept in transient
 * fields. Equality, hashing, text form, iteration and array copying all go through that view.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractEntryMap extends AbstractMapBase implements Collection {

    public transient ConfigLock cachedEntries;
    public transient MapView cachedView;

    public static final int ZERO = 0;

    @Override
    public final ImmutableList2 getList() {
        // The list is fetched from the superclass once and reused; the superclass result must be a
        // ConfigLock, or the cast below throws ClassCastException.
        ImmutableList2 list = this.cachedEntries;
        if (list == null) {
            list = super.getList();
            this.cachedEntries = (ConfigLock) list;
        }
        return list;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        // Writes each element as many times as its count, starting at index i, and returns the
        // next free index; for example, i = 2 with entries (a, 3) and (b, 1) fills slots 2 to 4
        // with a and slot 5 with b, then returns 6.
        Iterator it = getView().entryIterator();
        while (it.hasNext()) {
            SizedEntry sizedEntry = (SizedEntry) it.next();
            Object element = sizedEntry.element;
            int count = sizedEntry.getCount();
            Arrays.fill(objArr, i, count + i, element);
            i += count;
        }
        return i;
    }

    @Override
    public final boolean equals(Object object) {
        boolean matches;
        if (object == this) {
            return true;
        }
        if (!(object instanceof AbstractEntryMap)) {
            return false;
        }
        AbstractEntryMap abstractEntryMap = (AbstractEntryMap) object;
        // Both maps are cast to KeyValueStore here. Different total counts or different numbers of
        // view entries rule out equality before any element is looked up.
        if (((KeyValueStore) this).totalCount != ((KeyValueStore) abstractEntryMap).totalCount || getView().size() != abstractEntryMap.getView().size()) {
            return false;
        }
        // With the sizes matching, every entry of the other map must have the same count in this
        // map's counts; the first mismatch ends the loop with false.
        Iterator it = abstractEntryMap.getView().iterator();
        while (true) {
            if (!it.hasNext()) {
                matches = true;
                break;
            }
            SizedEntry sizedEntry = (SizedEntry) it.next();
            if (((KeyValueStore) this).counts.getCount(sizedEntry.element) != sizedEntry.getCount()) {
                matches = false;
                break;
            }
        }
        return matches;
    }

    @Override
    public final AbstractEntryIterator entryIterator() {
        return new TransformIterator(getView().entryIterator());
    }

    public final MapView getView() {
        MapView multisetView = this.cachedView;
        if (multisetView == null) {
            // An empty map shares one constant view instead of allocating its own. Whichever view
            // is chosen is cached and returned by every later call.
            if (isEmpty()) {
                multisetView = EmptyCollections.EMPTY;
            } else {
                multisetView = new MultisetView(this, (byte) 0);
            }
            this.cachedView = multisetView;
        }
        return multisetView;
    }

    @Override
    public final int hashCode() {
        return LeagueUiUtils.hashCodeOf(getView());
    }

    @Override
    public final Iterator iterator() {
        return entryIterator();
    }

    @Override
    public final String toString() {
        return getView().toString();
    }
}

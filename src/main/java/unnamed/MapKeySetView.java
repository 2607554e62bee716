/*
 * Read-only set view over a PeriodIdMap's keys. Membership and size come from the map, while
 * iteration, list access and array copying come from the supplied ImmutableEntryList.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends MapView {
    public final transient PeriodIdMap map;
    public final transient ImmutableEntryList asList;

    public MapKeySetView(PeriodIdMap map, ImmutableEntryList immutableList) {
        this.map = map;
        this.asList = immutableList;
    }

    @Override
    public final ImmutableList2 asImmutableList() {
        return this.asList;
    }

    @Override
    public final int copyInto(int i, Object[] array) {
        return this.asList.copyInto(i, array);
    }

    @Override
    public final boolean contains(Object object) {
        // A key that maps to null counts as absent here.
        return this.map.get(object) != null;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final AbstractEntryIterator listIteratorFromStart() {
        return this.asList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return listIteratorFromStart();
    }

    @Override
    public final int size() {
        // Size is read from the map, not the list, so both must hold the same keys for size and
        // iteration to agree.
        return this.map.size();
    }
}

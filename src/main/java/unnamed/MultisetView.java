/*
 * A set view over a KeyValueStore that works in one of two modes chosen by kind. Kind 0 treats
 * members as SizedEntry element–count pairs, and kind 1 as the store's distinct elements. Kind 0
 * takes its size from a kind 1 view that is cached on the store. Copying and iteration both go
 * through asList().
 */
package unnamed;

import java.util.Iterator;

/** A view of a {@link KeyValueStore}: its entries (kind 0) or its distinct elements (kind 1). */
public final class MultisetView extends MapView {
    public final byte kind;
    public final AbstractEntryMap multiset;

    public MultisetView(AbstractEntryMap multiset, byte b) {
        super();
        this.kind = b;
        this.multiset = multiset;
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                AbstractEntryMap keyValueStore = this.multiset;
                KeyValueStore keyValueStore2 = (KeyValueStore) keyValueStore;
                MultisetView multiset2 = keyValueStore2.multisetView;
                // The kind 1 view is made on first use and stored on the store, so later calls
                // reuse it. Kind 0 has one entry per distinct element, so its size equals that
                // view's size.
                if (multiset2 == null) {
                    multiset2 = new MultisetView(keyValueStore2, (byte) 1);
                    keyValueStore2.multisetView = multiset2;
                }
                return multiset2.size();
            default:
                return ((KeyValueStore) this.multiset).entries.size;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof SizedEntry)) {
                    return false;
                }
                SizedEntry sized = (SizedEntry) obj;
                // An entry matches only when its count is positive and equals the store's count
                // for that element. For example, (x, 2) is contained when x occurs exactly twice,
                // but not when it occurs once or three times.
                return sized.count() > 0 && ((KeyValueStore) this.multiset).entries.countOf(sized.element) == sized.count();
            default:
                return ((KeyValueStore) this.multiset).contains(obj);
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                // An entry view hashes the same as the store it views.
                return this.multiset.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final ImmutableList2 asImmutableList() {
        return new MultisetAsList(this);
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return asList().copyInto(i, objArr);
    }

    @Override
    public final ListIterator listIteratorFromStart() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of asList(), so it follows that list's order.
        return listIteratorFromStart();
    }
}

/*
 * Immutable set of three nullable category lists: hidden, locked and order. The mask constructor
 * follows the Kotlin default-argument pattern, in which each set bit replaces the matching
 * argument with null. equals compares the three lists pairwise, with two nulls counting as equal.
 * hashCode folds them with 31 and hashes a null list as 0. toString shows only the class name and
 * identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemListState {
    private final List<DomainCategory> hidden;
    private final List<DomainCategory> locked;
    private final List<DomainCategory> order;

    /**
     * Bit 1 clears hidden, bit 2 clears locked and bit 4 clears order. For example, mask 5 keeps
     * only locked and leaves hidden and order null.
     */
    public ItemListState(List hidden, List locked, List order, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : hidden, (mask & 2) != 0 ? null : locked, (mask & 4) != 0 ? null : order);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemListState)) {
            return false;
        }
        ItemListState other = (ItemListState) o;
        if (!Intrinsics.areEqual(this.hidden, other.hidden)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locked, other.locked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, other.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<DomainCategory> list = this.hidden;
        // With only order set, the hash equals order's own hash, because (0*31 + 0)*31 = 0.
        int hiddenHash = (list == null ? 0 : list.hashCode()) * 31;
        List<DomainCategory> list2 = this.locked;
        int lockedHash = (hiddenHash + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<DomainCategory> list3 = this.order;
        return lockedHash + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(ItemListState.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    public ItemListState(List<DomainCategory> hidden, List<DomainCategory> locked, List<DomainCategory> order) {
        this.hidden = hidden;
        this.locked = locked;
        this.order = order;
    }

    public ItemListState() {
        // Mask 7 sets all three bits, so every list ends up null whatever is passed.
        this(null, null, null, 7, null);
    }
}

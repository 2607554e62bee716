/*
 * Value pairing a set of items with an optional filter. Two specs are equal when their sets are
 * equal and their filters are equal or both null. EMPTY holds an empty set and no filter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;

public final class FilterSpec {

    public static final FilterSpec EMPTY;

    public final Set items;

    public final LeagueUiUtils filter;

    public FilterSpec(final Set items, final LeagueUiUtils filter) {
        this.items = items;
        this.filter = filter;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof FilterSpec) {
            final FilterSpec that = (FilterSpec) other;
            if (that.items.equals(this.items) && Intrinsics.areEqual(that.filter, this.filter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty set hashes to 0, which gives (0 + 1517) * 41 = 62197 before the
        // filter's hash is added; a null filter adds 0.
        int result = (items.hashCode() + 1517) * 41;
        result = result + (this.filter != null ? this.filter.hashCode() : 0);
        return result;
    }

    static {
        EMPTY = new FilterSpec(kotlin.collections.CollectionsKt.toSet(new ArrayList()), null);
    }
}

/*
 * Holds an immutable snapshot of a screen's lists, paging, filters, status, flags and selection
 * mode. Changes go through copy, which builds a new instance and takes each field from either the
 * argument or the old state according to a bit mask. equals and hashCode cover all eleven fields
 * so snapshots can be compared by value, and isPristine reports whether the filters and selection
 * are at their defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ScreenState implements SearchStateBase {
    public final List featured;
    public final List pinned;
    public final List recent;
    public final List upcoming;
    public final int pageSize;

    public final CategoryFilter filter;
    public final CategoryFilter sort;

    public final Callback4 status;
    public final boolean loading;
    public final boolean refreshing;
    public final Selection mode;

    public ScreenState(List featured, List pinned, List recent, List upcoming, int pageSize, CategoryFilter filter, CategoryFilter sort, Callback4 status, boolean loading, boolean refreshing, Selection mode) {
        // Filter, sort and status must not be null; each getClass call throws NullPointerException
        // at construction instead of later.
        filter.getClass();
        sort.getClass();
        status.getClass();

        this.featured = featured;
        this.pinned = pinned;
        this.recent = recent;
        this.upcoming = upcoming;
        this.pageSize = pageSize;
        this.filter = filter;
        this.sort = sort;
        this.status = status;
        this.loading = loading;
        this.refreshing = refreshing;
        this.mode = mode;
    }

    /**
     * Bits run in field order: 1 featured, 2 pinned, 4 recent, 8 upcoming, 16 pageSize, 32 filter,
     * 64 sort, 128 status, 256 loading, 512 refreshing, 1024 mode. For example, mask 17 (1 + 16)
     * keeps featured and pageSize from state and takes everything else from the arguments.
     */
    public static ScreenState copy(ScreenState state, List featured, List pinned, List recent, List upcoming,
            int pageSize, CategoryFilter filter, CategoryFilter sort,
            Callback4 status, boolean loading, boolean refreshing, Selection mode,
            int mask) {
        // Each set bit in mask keeps the value of state instead of the argument.
        if ((mask & 1) != 0) {
            featured = state.featured;
        }

        if ((mask & 2) != 0) {
            pinned = state.pinned;
        }

        if ((mask & 4) != 0) {
            recent = state.recent;
        }

        if ((mask & 8) != 0) {
            upcoming = state.upcoming;
        }

        if ((mask & 16) != 0) {
            pageSize = state.pageSize;
        }

        if ((mask & 32) != 0) {
            filter = state.filter;
        }

        if ((mask & 64) != 0) {
            sort = state.sort;
        }

        if ((mask & 128) != 0) {
            status = state.status;
        }

        if ((mask & 256) != 0) {
            loading = state.loading;
        }

        if ((mask & 512) != 0) {
            refreshing = state.refreshing;
        }

        if ((mask & 1024) != 0) {
            mode = state.mode;
        }

        // Every field but featured is checked for null after merging, so a null argument only
        // fails when its bit is clear.
        pinned.getClass();
        recent.getClass();
        upcoming.getClass();
        filter.getClass();
        sort.getClass();
        status.getClass();
        mode.getClass();

        return new ScreenState(featured, pinned, recent, upcoming, pageSize, filter, sort, status, loading, refreshing, mode);
    }

    /**
     * True only when pinned has at least one item, both filter and sort equal CategoryFilter.ALL,
     * status is Callback4.DEFAULT and mode is a NoSelection; an empty pinned list always gives
     * false.
     */
    public final boolean isPristine() {
        if (!this.pinned.isEmpty()) {
            CategoryFilter all = CategoryFilter.ALL;
            if (Intrinsics.areEqual(this.filter, all)
                    && Intrinsics.areEqual(this.sort, all)
                    && Intrinsics.areEqual(this.status, Callback4.DEFAULT)
                    && this.mode instanceof NoSelection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ScreenState) {
            ScreenState state = (ScreenState) other;

            // featured, the other lists and mode are compared with their own equals, so a null in
            // any of them throws rather than returning false.
            if (this.featured.equals(state.featured) && this.pinned.equals(state.pinned)
                    && this.recent.equals(state.recent) && this.upcoming.equals(state.upcoming)
                    && this.pageSize == state.pageSize && Intrinsics.areEqual(this.filter
                    , state.filter) && Intrinsics.areEqual(this.sort, state.sort)
                    && Intrinsics.areEqual(this.status, state.status)
                    && this.loading == state.loading && this.refreshing == state.refreshing
                    && this.mode.equals(state.mode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, passing 31 to each helper call, so states
        // that are equal give the same hash.
        int listsHash = HashCombiner.combine(this.upcoming, HashCombiner.combine(this.recent, HashCombiner.combine(this.pinned, this.featured.hashCode() * 31, 31), 31), 31);
        int pageHash = HashCombiner.hashCombineInt(this.pageSize, listsHash, 31);
        int filterHash = (this.filter.hashCode() + pageHash) * 31;
        int sortHash = (this.sort.hashCode() + filterHash) * 31;
        // The two booleans go in after status, loading first and then refreshing, and mode is
        // added last without another multiply.
        int flagsHash = HashUtil.hashBoolean(HashUtil.hashBoolean((this.status.hashCode() + sortHash) * 31, 31, this.loading), 31, this.refreshing);
        return this.mode.hashCode() + flagsHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(ScreenState.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}

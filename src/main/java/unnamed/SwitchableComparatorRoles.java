package unnamed;

import java.util.Comparator;

/**
 * SwitchableComparator's mode 4 (a primary comparator, ties broken by the newer KeyedItem key
 * timestamp first), which nothing creates; this file stays out of the build.
 */
public final class SwitchableComparatorRoles implements Comparator {
    public final byte mode;
    public final Object criterion;

    public SwitchableComparatorRoles(Object criterion, byte mode) {
        this.mode = mode;
        this.criterion = criterion;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte mode = this.mode;
        Object criterion = this.criterion;
        switch (mode) {
            case 4:
                SortComparator sortComparator3 = (SortComparator) criterion;
                int compare5 = sortComparator3.compare(left, right);
                if (compare5 != 0) {
                    return compare5;
                }
                // Operands are swapped, so newer timestamps sort first.
                return ((Comparable) Long.valueOf(((KeyedItem) right).key.timestamp)).compareTo(Long.valueOf(((KeyedItem) left).key.timestamp));
            default:
                return 0;
        }
    }
}

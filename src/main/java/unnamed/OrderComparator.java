/*
 * Compares Comparable values in natural order when order is 0 and in reverse otherwise; reversed
 * swaps between the shared ASCENDING and DESCENDING instances.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator((byte) 0);
    public static final OrderComparator DESCENDING = new OrderComparator((byte) 1);
    public final byte order;

    public OrderComparator(byte order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.order == 0) {
            Comparable ca = (Comparable) a;
            Comparable cb = (Comparable) b;
            // Calling getClass makes a null argument throw NullPointerException.
            ca.getClass();
            cb.getClass();
            return ca.compareTo(cb);
        } else {
            Comparable ca = (Comparable) a;
            Comparable cb = (Comparable) b;
            ca.getClass();
            cb.getClass();
            // Swapping the arguments reverses the sign; for example, comparing 1 with 2 gives a
            // positive value.
            return cb.compareTo(ca);
        }
    }

    @Override
    public final Comparator reversed() {
        if (this.order == 0) return DESCENDING;
        return ASCENDING;
    }
}

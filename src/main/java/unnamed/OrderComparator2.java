/*
 * Orders items by the position their key maps to in a LinkedHashMap. Kind 0 looks up CategoryInfo
 * items by id, and any other kind looks up SortableEntry items by key.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class OrderComparator2 implements Comparator {
    public final byte kind;
    public final LinkedHashMap order;

    public OrderComparator2(LinkedHashMap linkedHashMap, byte b) {
        this.kind = b;
        this.order = linkedHashMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        LinkedHashMap linkedHashMap = this.order;
        // Unmapped items take Integer.MAX_VALUE, so they sort after every mapped item and tie with
        // each other: with {a=0, b=1}, b comes before an unmapped x.
        int i = Integer.MAX_VALUE;
        switch (b) {
            case 0:
                Integer num = (Integer) linkedHashMap.get(((CategoryInfo) obj).getId());
                Comparable firstPosition = Integer.valueOf(num != null ? num.intValue() : Integer.MAX_VALUE);
                Integer num2 = (Integer) linkedHashMap.get(((CategoryInfo) obj2).getId());
                if (num2 != null) {
                    i = num2.intValue();
                }
                // compareTo avoids the overflow that subtracting positions near MAX_VALUE could
                // cause.
                return firstPosition.compareTo(Integer.valueOf(i));
            default:
                Integer num3 = (Integer) linkedHashMap.get(((SortableEntry) obj).key);
                Comparable firstPosition2 = Integer.valueOf(num3 != null ? num3.intValue() : Integer.MAX_VALUE);
                Integer num4 = (Integer) linkedHashMap.get(((SortableEntry) obj2).key);
                if (num4 != null) {
                    i = num4.intValue();
                }
                return firstPosition2.compareTo(Integer.valueOf(i));
        }
    }
}

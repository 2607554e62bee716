package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator type whose ordering rule is chosen by mode. The type of target depends on that
 * mode. Modes 1 (Material's toggle-group child order) and 2 (a ranker) were dropped: nothing
 * creates them.
 */
public final class SortingComparator implements Comparator {
    public final byte mode;
    public final Object target;

    public SortingComparator(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                {
                    ValueTransform[] valueTransformArr = (ValueTransform[]) obj3;
                    int result = 0;
                    // the first selector that tells the values apart decides
                    for (ValueTransform valueTransform : valueTransformArr) {
                        int compareNullable = ComparisonsKt.compareValues((Comparable) valueTransform.invoke(obj), (Comparable) valueTransform.invoke(obj2));
                        if (compareNullable != 0) {
                            result = compareNullable;
                            break;
                        }
                    }
                    return result;
                }
            case 3:
                // Modes 3 and 5 (default): the watchlist year and date-added comparators.
                return ((WatchlistFieldComparator) obj3).compare(obj, obj2);
            case 4:
                return ((RatingComparator) obj3).compare(obj, obj2);
            default:
                return ((WatchlistFieldComparator) obj3).compare(obj, obj2);
        }
    }
}

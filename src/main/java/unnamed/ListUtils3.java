package unnamed;

import java.util.List;

/**
 * List helpers; used by FilteredSet.clear.
 */
public class ListUtils3 {
    /**
     * Removes the elements that match filter from list when set() is refused: first the matching ones after to, from
     * the end, then the slots from..to-1, whose kept elements were already copied forward.
     */
    public static void clearByCopy(List list, Predicate filter, int from, int to) {
        for (int n = list.size() - 1; n > to; n--) {
            if (filter.apply(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = to - 1; n >= from; n--) {
            list.remove(n);
        }
    }
}

/*
 * Collects session command codes into a HashSet, wrapping each Integer from a list. The
 * constructor always starts with an empty set whatever byte it gets.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class IdCollection {
    public final HashSet ids;

    public IdCollection(byte b) {
        switch (b) {
            case 1:
                this.ids = new HashSet();
                return;
            default:
                this.ids = new HashSet();
                return;
        }
    }

    /**
     * Elements must be Integers: any other type throws ClassCastException, and a null element
     * throws on unboxing.
     */
    public void addIds(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            this.ids.add(new SessionCommandCode(((Integer) list.get(i)).intValue()));
        }
    }
}

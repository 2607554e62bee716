/*
 * Comparator base whose reverse() wraps this instance in a ReversedComparator; both constructors
 * do nothing.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {

    public ReversibleComparator() {
    }

    public ReversibleComparator reverse() {
        return new ReversedComparator(this);
    }

    public ReversibleComparator(int i) {
    }
}

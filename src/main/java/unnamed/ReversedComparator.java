package unnamed;

// ReversedComparator: ReversibleComparator.reverse()'s result, the wrapped comparator's order turned round; written
// from its caller.
public final class ReversedComparator extends ReversibleComparator {
    public final ReversibleComparator forward;

    public ReversedComparator(ReversibleComparator forward) {
        this.forward = forward;
    }

    @Override
    public final int compare(Object first, Object second) {
        return this.forward.compare(second, first);
    }
}

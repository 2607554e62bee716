/*
 * Closed int range built on IntProgression, empty whenever first exceeds last, as EMPTY (1..0) is.
 * Equality ignores step and treats every empty range as equal, and hashCode returns -1 for all of
 * them to stay consistent with that.
 */
package unnamed;


public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int rangeStart, int rangeEnd, int step) {
        super(rangeStart, rangeEnd, step);
    }

    @Override
    public boolean equals(Object other) {
        // E.g. 5..2 equals 9..0 because both are empty, while 1..3 equals another 1..3 whatever
        // their steps.
        return (other instanceof IntRange) && ((isEmpty() && ((IntRange) other).isEmpty()) || (this.first == ((IntRange) other).first && this.last == ((IntRange) other).last));
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(this.first).append("..").append(this.last).toString();
    }
}

package unnamed;

import java.util.Objects;

/**
 * An immutable triple of values. Leaderboard rows read the same three slots as label, name and
 * value; everyone else as first, second and third.
 */
public final class LabelState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object label;
    public final Object name;
    public final Object value;

    public LabelState(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = first;
        this.name = second;
        this.value = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelState)) {
            return false;
        }
        LabelState that = (LabelState) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}

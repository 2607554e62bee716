package unnamed;

/**
 * Five values kept together, read back by position (first to fifth); the category screen holds
 * each tier pill's views and tier this way.
 */
public final class Tuple5 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public Tuple5(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}

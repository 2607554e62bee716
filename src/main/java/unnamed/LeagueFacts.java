package unnamed;

/**
 * A combat league's fallback facts for the rankings panel, used where the backend sends none:
 * founded (first), format (second) and events (third).
 */
public final class LeagueFacts {
    public final String first;
    public final String second;
    public final String third;

    public LeagueFacts(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

package unnamed;

/**
 * Supplies a value together with the ValueSource it came from.
 */
public interface ValueProvider2 {
    Object getValue();

    ValueSource getSource();
}

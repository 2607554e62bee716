package unnamed;

/**
 * Single-method callback taking one value of any type.
 */
public interface ValueConsumer {
    void accept(Object value);
}

package unnamed;

/**
 * An event handed to each listener in turn (ViewUpdateTask passes every registered listener to
 * it), or a value handed to its consumer.
 */
public interface Consumer2 {
    void accept(Object value);
}

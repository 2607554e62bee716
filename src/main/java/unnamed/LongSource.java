package unnamed;

// Supplies a value (a start position as a Long, or null) each time it is run.
public interface LongSource {
    Object run();
}

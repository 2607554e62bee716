package unnamed;

/**
 * Declares nothing of its own; only extends Flow.
 */
public interface MarkerInterface extends kotlinx.coroutines.flow.Flow {
}

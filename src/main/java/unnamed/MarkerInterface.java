package unnamed;

/**
 * Declares nothing of its own; only extends Marker2.
 */
public interface MarkerInterface extends Marker2 {
}

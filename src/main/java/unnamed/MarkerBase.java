package unnamed;

/**
 * Marks the actions PlaybackController2 hands to its dispatcher; it has no members.
 */
public interface MarkerBase {
}

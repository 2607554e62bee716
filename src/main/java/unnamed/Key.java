package unnamed;

/** An event of the player controller (PlaybackController3.reduceEvent): key objects, selections and listener changes. */
public interface Key {
}

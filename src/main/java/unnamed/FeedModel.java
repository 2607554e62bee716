package unnamed;

/**
 * Marker type of the feed's state snapshots (FeedState implements it).
 */
public interface FeedModel {
}

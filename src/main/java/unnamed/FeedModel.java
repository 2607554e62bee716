package unnamed;

/**
 * Marker type of the feed's state snapshots (FeedState implements it); written from its callers.
 */
public interface FeedModel {
}

package unnamed;

/**
 * The settings a feed snapshot carries (FeedState.config); written from its callers, which only hold it and compare it.
 */
public final class FeedConfig {
}

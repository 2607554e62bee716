package unnamed;

/**
 * The settings a feed snapshot carries (FeedState.config); its callers only hold it and compare it.
 */
public final class FeedConfig {
}

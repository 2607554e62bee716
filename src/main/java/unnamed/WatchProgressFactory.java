package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;

/**
 * Looks up the stored watch progress of a title (DispatchingHandler; SharedResourceHolder.findTmdbMatch
 * asks it by search key, title and, for live items, sort order, width and height).
 */
public interface WatchProgressFactory {
    RecentlyWatchedMetadata createSessionInfo(String id, String mimeType, Integer currentMediaItemIndex, Integer currentPeriodIndex, Integer playbackState);
}

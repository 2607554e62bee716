package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;

/**
 * ResponseRouter's watch-progress lookup: the progress of an item by id and type, with the parent
 * id, season and episode of an episode as the fallback key.
 */
public interface StatusHolder {
    RecentlyWatchedMetadata findEvent(String itemId, String itemType, Integer parentId, Integer season, Integer episode);
}

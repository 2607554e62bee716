package unnamed;

import app.fenvarex.player.CategoryRef;
import app.fenvarex.player.PinManager;
import app.fenvarex.player.playback.multiview.MultiviewActivity;


/**
 * The multiview screen's channel locks (MultiviewActivity.lockStore): a channel is locked when
 * PinManager has its category locked (and not unlocked for now).
 */
public final class LockStore {
    public final MultiviewActivity activity;

    public LockStore(MultiviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The locked category of the channel (playlistId, channelId), or null when it is not locked.
     * The category comes from the screen's directory, else from the tile holding the channel.
     */
    public final LockEntry find(String playlistId, String channelId) {
        ChannelDirectory directory = activity.directory;
        String categoryId = directory != null ? directory.categoryOf(playlistId, channelId) : null;
        MultiViewController tiles = activity.tiles;
        if (categoryId == null && tiles != null) {
            for (Object item : tiles.tiles) {
                ItemKey channel = ((MultiViewTile) item).itemKey;
                if (channel != null && channel.categoryId != null && java.util.Objects.equals(channel.playlistId, playlistId)
                        && java.util.Objects.equals(channel.id, channelId)) {
                    categoryId = channel.categoryId;
                }
            }
        }
        if (categoryId == null) {
            return null;
        }
        // PinManager keys a lock by (domain, category id): any locked domain of this category.
        for (CategoryRef ref : PinManager.INSTANCE.lockedRefs()) {
            if (categoryId.equals(ref.getCategoryId()) && PinManager.INSTANCE.isCategoryLocked(ref.getDomain(), categoryId)) {
                return new LockEntry(ref.getDomain(), categoryId);
            }
        }
        return null;
    }
}

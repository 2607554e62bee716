package unnamed;

import java.util.HashMap;

/**
 * The multiview screen's channel directory: the categories the channel picker loaded (by id: the
 * NameValueEntry row, group its domain, title its name) and the category of each channel it
 * listed, as the screen records them when a channel is picked.
 */
public final class ChannelDirectory {
    public final HashMap categories = new HashMap();
    public final HashMap channelCategories = new HashMap();

    /** Adds the picker's current rows: its categories and the channels of the chosen one. */
    public final void record(PickerSnapshot state) {
        for (Object row : state.categories) {
            NameValueEntry category = ((FlaggedKey) row).key;
            if (!category.isWatchlist()) {
                categories.put(category.name, category);
            }
        }
        for (Object entry : state.channels) {
            ItemKey channel = ((PlaylistEntry) entry).key;
            // A channel keeps its own category; else it is listed under the chosen one (not the
            // favorites row, which is no category).
            String categoryId = channel.categoryId != null ? channel.categoryId : state.selectedName;
            if (categoryId != null && !"watchlist".equals(categoryId)) {
                channelCategories.put(channel.playlistId + '\u0000' + channel.id, categoryId);
            }
        }
    }

    /** The id of the channel's category, or null when the picker never listed it. */
    public final String categoryOf(String playlistId, String channelId) {
        return (String) channelCategories.get(playlistId + '\u0000' + channelId);
    }

    /**
     * The name of the locked category (domain, categoryId), else of the channel's own category;
     * null when the directory has neither.
     */
    public final String findTitle(String channelCategoryId, String domain, String categoryId) {
        NameValueEntry category = (NameValueEntry) categories.get(categoryId);
        if (category == null || (category.group != null && !category.group.equals(domain))) {
            category = channelCategoryId != null ? (NameValueEntry) categories.get(channelCategoryId) : null;
        }
        return category != null ? category.title : null;
    }
}

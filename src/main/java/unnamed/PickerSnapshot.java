package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The multiview channel picker's state, published by SearchResultsViewModel and drawn by
 * ChannelPicker. categoryId is the number the picker was opened for (null while it is closed);
 * categories are FlaggedKey rows; selectedName is the chosen category's name, channels its
 * PlaylistEntry list; loading is set while the categories or a category's channels load, failed
 * when the categories could not be loaded; maxItems counts the category choices, so a new value
 * moves the picker's focus to the channels.
 */
public final class PickerSnapshot {
    public final Integer categoryId;
    public final List categories;
    public final String selectedName;
    public final List channels;
    public final boolean failed;
    public final boolean loading;
    public final int maxItems;

    public PickerSnapshot(Integer categoryId, List categories, String selectedName, List channels, boolean failed, boolean loading, int maxItems) {
        this.categoryId = categoryId;
        this.categories = categories;
        this.selectedName = selectedName;
        this.channels = channels;
        this.failed = failed;
        this.loading = loading;
        this.maxItems = maxItems;
    }

    /** The closed picker: no categoryId, no categories or channels, nothing failed or loading. */
    public PickerSnapshot() {
        this(null, CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), false, false, 0);
    }

    /**
     * A copy of state in which each set bit of mask keeps state's own value: bit 0 categoryId
     * (always kept), then bits 1 to 6 for the six arguments in their order.
     */
    public static PickerSnapshot copy(PickerSnapshot state, List categories, String selectedName, List channels, boolean failed, boolean loading, int maxItems, int mask) {
        return new PickerSnapshot(state.categoryId,
                (mask & 2) != 0 ? state.categories : categories,
                (mask & 4) != 0 ? state.selectedName : selectedName,
                (mask & 8) != 0 ? state.channels : channels,
                (mask & 16) != 0 ? state.failed : failed,
                (mask & 32) != 0 ? state.loading : loading,
                (mask & 64) != 0 ? state.maxItems : maxItems);
    }
}

package unnamed;

import android.content.res.Resources;

import kotlin.collections.EmptyList;

/**
 * The channel picker's two list adapters (ChannelPicker.adapters): the categories and the channels of the chosen
 * category, each a ChannelController whose rows load their logos through logoLoader, with the rows last built from
 * the picker's state (kept to rebuild only what changed).
 */
public final class Headers2 {
    public final Object categoryAdapter;
    public final Object channelAdapter;
    public Object lastSnapshot;
    public Object categoryItems = EmptyList.INSTANCE;
    public Object lastChannelSource = EmptyList.INSTANCE;
    public Object lastChannelItems = EmptyList.INSTANCE;

    public Headers2(ActionDispatcher logoLoader, PickerAction onCategoryClick, PickerAction onChannelClick) {
        this.categoryAdapter = new ChannelController(logoLoader, onCategoryClick);
        this.channelAdapter = new ChannelController(logoLoader, onChannelClick);
    }

    /** The text of a message row (loading, none, failed). */
    public static String resolveString(Resources resources, int id) {
        return resources.getString(id);
    }
}

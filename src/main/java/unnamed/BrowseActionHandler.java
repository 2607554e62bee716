/*
 * Applies each value emitted by a coroutine flow to a screen object, choosing the action by the
 * kind byte. Kind 9 sets keep-screen-on on a multiview screen's root view. Kind 10 applies a
 * picker snapshot to a channel picker: it rebuilds the category and channel item lists (reusing
 * cached lists where it can), adjusts the active tab and clamps the selection indices, then shows
 * or hides the picker. Every other kind filters the watchlist screen's collections by a set of id
 * strings and redraws them sorted. The target is cast per kind, so a kind paired with the wrong
 * target throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Holds the screen object that emitted values are applied to and the kind byte that chooses how;
 * the constructor does not check that the two fit together.
 */
public final class BrowseActionHandler implements FlowCollector {
    /**
     * Only 9 and 10 have their own branches in emit; every other value takes the watchlist branch.
     */
    public final byte kind;
    public final Object target;

    public BrowseActionHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        List emptyList = EmptyList.INSTANCE;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object target = this.target;
        // Kinds 9 and 10 have their own case; every other kind is the watchlist screen's collection
        // filter (target a WatchlistActivity); the kinds that nothing creates stand in the left-out
        // BrowseActionHandlerRoles.
        switch (this.kind) {
            case 9:
                {
                    // Unboxing a null input here would throw NullPointerException.
                    boolean keepScreenOn = (Boolean) input;
                    MultiviewBinding binding = ((MultiviewActivity) target).binding;
                    // binding is a lateinit property: reading it before it is set throws
                    // UninitializedPropertyAccessException naming "binding", so the following
                    // throw is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.root.setKeepScreenOn(keepScreenOn);
                    return unitObject;
                }
            case 10:
                {
                    PickerSnapshot pickerSnapshot = (PickerSnapshot) input;
                    ChannelPicker channelPicker = (ChannelPicker) target;
                    Set set = ChannelPicker.HANDLED_KEYS;
                    MultiTypeHolder multiTypeHolder = channelPicker.binding;
                    FocusHelper focusHelper = channelPicker.focusHelper;
                    Headers2 headers2 = channelPicker.adapters;
                    Integer categoryId = pickerSnapshot.categoryId;
                    // True when the snapshot names a category and the picker previously had none
                    // or a different one; for example, previous 3 and new 5 gives true, while a
                    // null new category gives false.
                    boolean categoryChanged;
                    if (categoryId != null) {
                        int newCategoryId = categoryId;
                        Integer previousCategoryId = channelPicker.pickerState.categoryId;
                        categoryChanged = previousCategoryId == null || newCategoryId != previousCategoryId.intValue();
                    } else {
                        categoryChanged = false;
                    }
                    // The old state must be read by the comparison above before it is replaced
                    // here.
                    channelPicker.pickerState = pickerSnapshot;
                    if (pickerSnapshot.categoryId != null) {
                        SectionType sectionType = SectionType.CATEGORIES;
                        // Moving to a new category sends focus back to the categories tab and
                        // resets both indices to 0.
                        if (categoryChanged) {
                            channelPicker.currentTab = sectionType;
                            channelPicker.categoryIndex = 0;
                            channelPicker.channelIndex = 0;
                        }
                        Resources resources = ((GatedLinearLayout) multiTypeHolder.target).getResources();
                        // These getClass calls serve only as null checks, throwing
                        // NullPointerException on null.
                        resources.getClass();
                        headers2.getClass();
                        ChannelController channelController = (ChannelController) headers2.categoryAdapter;
                        ChannelController channelController2 = (ChannelController) headers2.channelAdapter;
                        String selectedName = pickerSnapshot.selectedName;
                        Iterable categories = pickerSnapshot.categories;
                        PickerSnapshot lastSnapshot = (PickerSnapshot) headers2.lastSnapshot;
                        List categoryItems;
                        // The cached category items are reused only when the categories are the
                        // same list instance (checked by reference, not by contents), the selected
                        // name is equal and the list state is unchanged; otherwise the snapshot is
                        // recorded and the items are rebuilt.
                        if (lastSnapshot != null && lastSnapshot.categories == categories && Intrinsics.areEqual(lastSnapshot.selectedName, selectedName) && Logger4.getListState(lastSnapshot) == Logger4.getListState(pickerSnapshot)) {
                            categoryItems = (List) headers2.categoryItems;
                        } else {
                            headers2.lastSnapshot = pickerSnapshot;
                            // Ordinal 0 copies every category key into the list; ordinals 1, 2 and
                            // 3 each give a single item holding the loading, no-categories or
                            // failed string; any other ordinal logs and makes emit return null.
                            int ordinal = Logger4.getListState(pickerSnapshot).ordinal();
                            if (ordinal == 0) {
                                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                                categoryItems = arrayList;
                                for (FlaggedKey flaggedKey : (Iterable<FlaggedKey>) categories) {
                                    arrayList.add(flaggedKey);
                                }
                            } else if (ordinal == 1) {
                                categoryItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_loading));
                            } else if (ordinal == 2) {
                                categoryItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_no_categories));
                            } else {
                                if (ordinal != 3) {
                                    Logger2.logUnknown();
                                    return null;
                                }
                                categoryItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_categories_failed));
                            }
                            headers2.categoryItems = categoryItems;
                        }
                        channelController.setItems(categoryItems);
                        LoadState detailState = Logger4.getDetailState(pickerSnapshot);
                        List channelItems = emptyList;
                        // A null detail state maps to -1 and leaves the channel list empty;
                        // otherwise LOAD_STATE_MAP turns the ordinal into cases 1 to 4.
                        switch (detailState == null ? -1 : LoadStateSwitchMap.LOAD_STATE_MAP[detailState.ordinal()]) {
                            case -1:
                                break;
                            case 1:
                                {
                                    List channels = pickerSnapshot.channels;
                                    List lastChannels = (List) headers2.lastChannelSource;
                                    // The same list instance as last time reuses the cached
                                    // channel items unchanged.
                                    if (channels == lastChannels) {
                                        channelItems = (List) headers2.lastChannelItems;
                                    } else {
                                        if (PlayerUtils.listsMatch(channels, lastChannels)) {
                                            // Only the channels appended since the last snapshot need new items
                                            List previousItems = (List) headers2.lastChannelItems;
                                            // Example: 4 cached channels and 6 new ones gives
                                            // subList(4, 6), so two entries are appended to the 4
                                            // existing items.
                                            Iterable added = channels.subList(((List) headers2.lastChannelSource).size(), channels.size());
                                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(added, 10));
                                            for (PlaylistEntry entry : (Iterable<PlaylistEntry>) added) {
                                                arrayList.add(entry);
                                            }
                                            channelItems = CollectionsKt.plus(previousItems, arrayList);
                                        } else {
                                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
                                            channelItems = arrayList;
                                            for (PlaylistEntry entry : (List<PlaylistEntry>) channels) {
                                                arrayList.add(entry);
                                            }
                                        }
                                        // Both the result and its source list are cached so the
                                        // next emit can compare against them.
                                        headers2.lastChannelItems = channelItems;
                                        headers2.lastChannelSource = channels;
                                    }
                                    break;
                                }
                            case 2:
                                channelItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_loading));
                                break;
                            case 3:
                                channelItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_no_channels));
                                break;
                            case 4:
                                channelItems = LeagueScheduleUtils.singletonListOf(Headers2.resolveString(resources, R.string.playback_browser_channels_failed));
                                break;
                            default:
                                Logger2.logUnknown();
                                return null;
                        }
                        channelController2.setItems(channelItems);
                        int maxItems = pickerSnapshot.maxItems;
                        // A change in maxItems switches to the channels tab, resets the channel
                        // index, and moves the category index to the selected one if
                        // findSelectedIndex finds it.
                        if (maxItems != channelPicker.maxItems) {
                            channelPicker.maxItems = maxItems;
                            channelPicker.currentTab = SectionType.CHANNELS;
                            channelPicker.channelIndex = 0;
                            Integer findSelectedIndex = channelPicker.findSelectedIndex();
                            channelPicker.categoryIndex = findSelectedIndex != null ? findSelectedIndex.intValue() : channelPicker.categoryIndex;
                        }
                        // This check comes after the maxItems step, so an empty channel list
                        // overrides that step's switch and forces the categories tab.
                        if (channelController2.items.size() == 0) {
                            channelPicker.currentTab = sectionType;
                        }
                        int categoryIndex = channelPicker.categoryIndex;
                        int lastCategory = channelController.items.size() - 1;
                        // Keeps each index inside its list; for example, 5 categories and index 7
                        // gives 4, and an empty list gives an upper bound of 0, so the index
                        // becomes 0.
                        channelPicker.categoryIndex = androidx.core.math.MathUtils.clamp(categoryIndex, 0, lastCategory < 0 ? 0 : lastCategory);
                        int channelIndex = channelPicker.channelIndex;
                        int lastChannel = channelController2.items.size() - 1;
                        channelPicker.channelIndex = androidx.core.math.MathUtils.clamp(channelIndex, 0, lastChannel < 0 ? 0 : lastChannel);
                        focusHelper.show();
                        // Scrolls to the selection only when the view is not in touch mode, that
                        // is, when focus is driven by keys.
                        if (!((GatedLinearLayout) multiTypeHolder.target).isInTouchMode()) {
                            channelPicker.scrollToSelection();
                        }
                    } else {
                        focusHelper.hide();
                    }
                    return unitObject;
                }
            default:
                {
                    // Keeps only the entries whose id, as a string, is in the set; for example, id
                    // 42 is kept when the set contains "42".
                    Set ids = (Set) input;
                    WatchlistActivity watchlistActivity = (WatchlistActivity) target;
                    Iterable collections = watchlistActivity.collectionList;
                    ArrayList kept = new ArrayList<>();
                    for (Object entry : collections) {
                        if (ids.contains(String.valueOf(((WatchlistEntry) entry).getId()))) {
                            kept.add(entry);
                        }
                    }
                    // Because kept is a subset of the list, equal sizes mean nothing was removed
                    // and no redraw happens; otherwise the sort comes from the sort pill, or the
                    // default when the pill or its sort is null.
                    if (kept.size() != watchlistActivity.collectionList.size()) {
                        watchlistActivity.collectionList = kept;
                        WatchlistSortDropdown activityBinding = watchlistActivity.sortPill;
                        Callback4 sortOrder;
                        if (activityBinding == null || (sortOrder = activityBinding.sort) == null) {
                            sortOrder = WatchlistSort.defaultSort;
                        }
                        watchlistActivity.populateCollectionsSection(watchlistActivity.sortCollections(kept, sortOrder));
                    }
                    return unitObject;
                }
        }
    }
}

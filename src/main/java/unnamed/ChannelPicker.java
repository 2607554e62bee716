/*
 * Drives a two-list remote-control picker: a category RecyclerView and a channel RecyclerView,
 * with currentTab saying which list is active and categoryIndex and channelIndex holding the
 * highlighted row of each. The constructor finds the hosting AppContext, wires both lists to the
 * adapters held in Headers2 and starts a coroutine in that activity's lifecycle scope.
 * moveSelection and setTab change the tab or an index and then call scrollToSelection, which
 * scrolls the active list and moves focus to the row. onSelect turns a SELECT into view-model
 * calls, based on list and detail states derived from pickerState, and passes a chosen channel
 * with its category id to selectionCallback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPicker {
    /**
     * The four arrow keys plus SELECT, held as a set.
     */
    public static final Set HANDLED_KEYS = ArraysKt.toSet(new RemoteKey[]{RemoteKey.UP, RemoteKey.DOWN, RemoteKey.LEFT, RemoteKey.RIGHT, RemoteKey.SELECT});
    public final WrappedAdapter activityHelper;
    public final Headers2 adapters;
    public final ActionDispatcher selectionCallback;
    public final SearchResultsViewModel listener;
    public final MultiTypeHolder binding;
    public final FocusHelper focusHelper;
    public final RecyclerView channelList;
    public final RecyclerView categoryList;
    /**
     * Starts at CATEGORIES; decides which list and which index scrollToSelection and moveSelection
     * work on.
     */
    public SectionType currentTab;
    /**
     * Snapshot read by onSelect and findSelectedIndex; the constructor starts it as a freshly
     * constructed PickerSnapshot.
     */
    public PickerSnapshot pickerState;
    /**
     * Read from the view model's current state value during construction.
     */
    public int maxItems;
    /**
     * Adapter position of the highlighted row in each list; scrollToSelection does nothing when
     * the active one is negative or not below the adapter's item count.
     */
    public int categoryIndex;
    public int channelIndex;
    public Integer lastIndex;

    public ChannelPicker(View view, SearchResultsViewModel searchResultsViewModel, ActionDispatcher actionDispatcher) {
        RecyclerView recyclerViewChannels;
        RecyclerView recyclerViewCategories;
        // Dereferencing the argument makes a null view model fail here with NullPointerException.
        searchResultsViewModel.getClass();
        this.listener = searchResultsViewModel;
        this.selectionCallback = actionDispatcher;
        this.binding = MultiTypeHolder.bindMultiviewPicker(view);
        Context context = view.getContext();
        // Walks the ContextWrapper chain from the view's context until it reaches an AppContext.
        // Meeting a context that is not a ContextWrapper first throws IllegalStateException, so
        // the loop leaves only through the return below.
        do {
            if (!(context instanceof ContextWrapper)) {
                Intrinsics.throwIllegalState("The channel picker's views must belong to a FragmentActivity");
                throw null;
            }
            if (context instanceof AppContext) {
                AppContext context2 = (AppContext) context;
                this.activityHelper = new WrappedAdapter(context2, (byte) 9);
                ActionDispatcher callback = new ActionDispatcher(this, (byte) 13);
                PickerAction callback2 = new PickerAction(this, (byte) 0);
                PickerAction callback3 = new PickerAction(this, (byte) 1);
                this.adapters = new Headers2(callback, callback2, callback3);
                this.focusHelper = new FocusHelper(view, Interpolation.decelerate);
                MultiTypeHolder bindingHolder = this.binding;
                this.categoryList = (RecyclerView) bindingHolder.payload;
                this.channelList = (RecyclerView) bindingHolder.owner;
                this.pickerState = new PickerSnapshot();
                this.currentTab = SectionType.CATEGORIES;
                this.maxItems = ((PickerSnapshot) this.listener.state.getValue()).maxItems;
                ChannelController channelAdapter = (ChannelController) this.adapters.categoryAdapter;
                recyclerViewCategories = this.categoryList;
                recyclerViewCategories.getContext();
                // Both lists get a vertical, non-reversed LinearLayoutManager; setTab later casts
                // the channel list's manager to LinearLayoutManager and depends on this.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerViewCategories.getContext(), 1, false);
                recyclerViewCategories.setLayoutManager(linearLayoutManager);
                recyclerViewCategories.setAdapter(channelAdapter);
                recyclerViewCategories.setItemAnimator(null);
                channelAdapter = (ChannelController) this.adapters.channelAdapter;
                recyclerViewChannels = this.channelList;
                recyclerViewChannels.getContext();
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(recyclerViewChannels.getContext(), 1, false);
                recyclerViewChannels.setLayoutManager(linearLayoutManager2);
                recyclerViewChannels.setAdapter(channelAdapter);
                recyclerViewChannels.setItemAnimator(null);
                String string = view.getResources().getString(R.string.playback_multiview_picker_cd);
                androidx.core.view.ViewCompat.setAccessibilityPaneTitle(view, string);
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed; TaskCoroutine is handed this picker.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context2),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new TaskCoroutine(this, null, (byte) 10));
                return;
            }
            context = ((ContextWrapper) context).getBaseContext();
        } while (true);
    }

    /**
     * Handles SELECT on row i of the given list. Ordinal 0 is handled as the category list and
     * ordinal 1 as the channel list; any other ordinal, or a state ordinal with no case, reaches
     * Logger2.unreachable.
     */
    public final void onSelect(SectionType sectionType, int i) {
        PickerSnapshot state = this.pickerState;
        int ordinal = sectionType.ordinal();
        SearchResultsViewModel listener = this.listener;
        if (ordinal == 0) {
            // List state 0 loads the category at row i through loadIcon and ignores an i outside
            // the list, because getOrNull returns null there; states 1 and 2 do nothing; state 3
            // calls startLoadingPage with the current categoryId when it is non-null.
            switch (Logger4.getListState(state).ordinal()) {
                case 0:
                    FlaggedKey childId = (FlaggedKey) CollectionsKt.getOrNull(state.categories, i);
                    if (childId != null) {
                        listener.loadIcon(childId.key);
                    }
                    break;
                case 1:
                case 2:
                    break;
                case 3:
                    Object o = state.categoryId;
                    if (o != null) {
                        listener.startLoadingPage(((Number) o).intValue());
                    }
                    break;
                default:
                    Logger2.unreachable();
            }
        } else if (ordinal != 1) {
            Logger2.unreachable();
        } else {
            LoadState LoadState = Logger4.getDetailState(state);
            // A null detail state maps to -1 and, like cases 3 and 4, does nothing; other states
            // are translated through the PickerSwitchMaps table before the switch.
            switch (LoadState == null ? -1 : PickerSwitchMaps.$SwitchMap$unnamed$RemoteKey[LoadState.ordinal()]) {
                case 1:
                    Object channel0 = CollectionsKt.getOrNull(state.channels, i);
                    if (channel0 == null) {
                        return;
                    }
                    ItemKey recordId = ((PlaylistEntry) channel0).key;
                    // Same snapshot as state, since pickerState is not reassigned in this method;
                    // with no category id the selected channel is dropped.
                    Integer categoryId = this.pickerState.categoryId;
                    if (categoryId != null) {
                        // cancelAll always runs before selectionCallback receives the category id
                        // and the channel key.
                        listener.cancelAll();
                        this.selectionCallback.invoke(categoryId, recordId);
                        return;
                    }
                    return;
                case 2:
                    // Reloads the category whose name matches selectedName; with no match
                    // nothing is loaded.
                    Object selectedIndex = findSelectedIndex();
                    if (selectedIndex != null) {
                        int value = ((Number) selectedIndex).intValue();
                        // The index is in range because findSelectedIndex scanned this same
                        // categories list.
                        FlaggedKey childId2 = (FlaggedKey) state.categories.get(value);
                        listener.loadIcon(childId2.key);
                        return;
                    }
                    return;
                case -1:
                case 3:
                case 4:
                    break;
                default:
                    Logger2.unreachable();
            }
        }
    }

    /**
     * Brings the active list's highlighted row into view and gives it focus; an out-of-range
     * index, including any index when the adapter is missing or empty, leaves everything
     * unchanged.
     */
    public final void scrollToSelection() {
        RecyclerView recyclerViewCurrent = this.currentTab == SectionType.CATEGORIES ? this.categoryList : this.channelList;
        int secondaryNum = this.currentTab == SectionType.CATEGORIES ? this.categoryIndex : this.channelIndex;
        if (secondaryNum >= 0) {
            RecyclerView.Adapter adapter = recyclerViewCurrent.getAdapter();
            if (secondaryNum < (adapter != null ? adapter.getItemCount() : 0)) {
                androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerViewLayoutManager;
                View targetView;
                // Scrolls when the row's bounds are not settled (pending adapter updates or a
                // requested layout), when the row is not laid out, or when it reaches outside the
                // padded viewport. Example: with paddingTop 16, paddingBottom 16 and height 600, a
                // row at top 10 scrolls, while a row spanning 100 to 584 does not.
                if (recyclerViewCurrent.hasPendingAdapterUpdates() || recyclerViewCurrent.isLayoutRequested()
                        || (recyclerViewLayoutManager = recyclerViewCurrent.getLayoutManager()) == null
                        || (targetView = recyclerViewLayoutManager.findViewByPosition(secondaryNum)) == null
                        || targetView.getTop() < recyclerViewCurrent.getPaddingTop()
                        || targetView.getBottom() > recyclerViewCurrent.getHeight() - recyclerViewCurrent.getPaddingBottom()) {
                    recyclerViewCurrent.scrollToPosition(secondaryNum);
                }
                RecyclerView.ViewHolder viewHolder = recyclerViewCurrent.findViewHolderForAdapterPosition(secondaryNum);
                View view = null;
                if (viewHolder != null) {
                    view = viewHolder.itemView;
                }
                // A focused row needs nothing more; otherwise focus is requested directly, and
                // when there is no holder or it refuses focus, TaskRunnable3 is posted to the list
                // to run later on its thread.
                if (view != null && view.isFocused()) {
                    return;
                }
                if (view != null && view.requestFocus()) {
                    return;
                }
                recyclerViewCurrent.post(new TaskRunnable3(this, recyclerViewCurrent, (byte) 25));
            }
        }
    }

    /**
     * Reads the view model's current state value, not the pickerState field; true when that state
     * carries a categoryId.
     */
    public final boolean hasSelection() {
        return (((PickerSnapshot) this.listener.state.getValue()).categoryId != null);
    }

    /**
     * Moves only the active list's index, passing the current index, step i, that list's adapter
     * item count and the wrap flag to RemoteKeyHandler.wrapIndex, then scrolls and focuses through
     * scrollToSelection.
     */
    public final void moveSelection(int i, boolean wrap) {
        switch (this.currentTab.ordinal()) {
            case 0:
                int i2 = this.categoryIndex;
                Headers2 adapterPairCached = this.adapters;
                Set transportKeys = RemoteKeyHandler.TRANSPORT_KEYS;
                this.categoryIndex = RemoteKeyHandler.wrapIndex(i2, i, ((ChannelController) adapterPairCached.categoryAdapter).items.size(), wrap);
                break;
            case 1:
                int i3 = this.channelIndex;
                Headers2 adapterPairCached2 = this.adapters;
                Set transportKeys2 = RemoteKeyHandler.TRANSPORT_KEYS;
                this.channelIndex = RemoteKeyHandler.wrapIndex(i3, i, ((ChannelController) adapterPairCached2.channelAdapter).items.size(), wrap);
                break;
            default:
                Logger2.unreachable();
                return;
        }
        scrollToSelection();
    }

    /**
     * Switching to CHANNELS first recomputes channelIndex so focus lands beside the highlighted
     * category; switching to CATEGORIES keeps categoryIndex as it was. The tab is set before
     * scrollToSelection because that method reads it.
     */
    public final void setTab(SectionType sectionType) {
        if (sectionType == SectionType.CHANNELS) {
            Integer nearestChildFallback = null;
            RecyclerView.ViewHolder categoryItemAtIndex = this.categoryList.findViewHolderForAdapterPosition(this.categoryIndex);
            View categoryItemView = categoryItemAtIndex == null ? null : categoryItemAtIndex.itemView;
            RecyclerView targetRecyclerView = this.channelList;
            if (categoryItemView != null) {
                // Pick the channel row whose vertical center is closest to the focused category row.
                int childTargetCenterY = (categoryItemView.getTop() + categoryItemView.getHeight() / 2);
                IntRange rvChildrenRange = RangesKt.until(0, targetRecyclerView.getChildCount());
                ArrayList<View> childrenViews = new ArrayList<View>(CollectionsKt.collectionSizeOrDefault(rvChildrenRange, 10));
                for (IntProgressionIterator iter = (IntProgressionIterator) rvChildrenRange.iterator(); iter.hasNext(); ) {
                    View vchild = targetRecyclerView.getChildAt(iter.nextInt());
                    // Children whose adapter position is -1 are left out of the search.
                    if (targetRecyclerView.getChildAdapterPosition(vchild) != -1) {
                        childrenViews.add(vchild);
                    }
                }

                View closestChild = null;
                Iterator<View> itemsIterator = childrenViews.iterator();
                // Ties keep the earlier child, since only a strictly smaller distance replaces it.
                // Example: a category row with top 200 and height 60 has center 230; channel rows
                // centered at 180 and 250 are 50 and 20 away, so the second wins.
                if (itemsIterator.hasNext()) {
                    closestChild = itemsIterator.next();
                    if (itemsIterator.hasNext()) {
                        int rowDist = Math.abs((closestChild.getTop() + closestChild.getHeight() / 2) - childTargetCenterY);
                        do {
                            View currentView = itemsIterator.next();
                            int otherRow = (currentView.getTop() + currentView.getHeight() / 2);
                            int otherRowDist = Math.abs(otherRow - childTargetCenterY);
                            if (rowDist > otherRowDist) {
                                rowDist = otherRowDist;
                                closestChild = currentView;
                            }
                        } while (itemsIterator.hasNext());
                    }
                }

                View nearestChild = closestChild;
                if (nearestChild != null) {
                    nearestChildFallback = targetRecyclerView.getChildAdapterPosition(nearestChild);
                }
            }
            // Used when the category row is not laid out or no channel child has a position: takes
            // the first visible channel row, or 0 when findFirstVisibleItemPosition returns a
            // negative value.
            if (nearestChildFallback == null) {
                int k1Res = ((LinearLayoutManager) targetRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (k1Res >= 0) {
                    nearestChildFallback = k1Res;
                } else {
                    nearestChildFallback = 0;
                }
            }
            this.channelIndex = nearestChildFallback;
        }
        this.currentTab = sectionType;
        this.scrollToSelection();
    }

    /**
     * Position of the first category whose name equals selectedName. Returns null when
     * none matches or the list is empty.
     */
    public final Integer findSelectedIndex() {
        // Intrinsics.areEqual accepts nulls, so a null selectedName matches the first category
        // whose key name is also null; i becomes -1 only when the loop runs out of categories.
        Iterator<FlaggedKey> iterator = this.pickerState.categories.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            FlaggedKey channel = iterator.next();
            if (Intrinsics.areEqual(channel.key.name, this.pickerState.selectedName)) {
                break;
            }
            i++;
        }

        if (i >= 0) {
            return i;
        }
        return null;
    }
}

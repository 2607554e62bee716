/*
 * Category callback for the live channel screen; its byte action picks one of three jobs. It loads
 * the next page of channels, restores a category selection once the category list exists, or
 * highlights a given category in the adapter. Each run works on the activity's fields and returns
 * the shared UnitObject instance. Branches that touch the adapter require categoryRecycler to be
 * set, and do nothing when its adapter is not an EpgCategoryAdapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

public final class MediaCategoryAction implements PlayerDataSource {
    public final ActiveMediaActivity activity;
    public final String categoryId;
    public final byte action;

    public MediaCategoryAction(ActiveMediaActivity activeMediaActivity, String str, byte b) {
        this.action = b;
        this.activity = activeMediaActivity;
        this.categoryId = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Object obj = null;
        UnitObject unitObject = UnitObject.INSTANCE;
        String str = this.categoryId;
        ActiveMediaActivity activeMediaActivity = this.activity;
        switch (b) {
            case 0:
                // suppressEpgRefresh is set before loading so that repeated triggers request only
                // one page. For example, 50 of 120 channels loaded bumps currentPage once and
                // calls loadLiveChannels with 120, while 120 of 120 does nothing.
                if (!activeMediaActivity.suppressEpgRefresh) {
                    int size = activeMediaActivity.channelList.size();
                    int totalChannels = activeMediaActivity.totalChannels;
                    if (size < totalChannels) {
                        activeMediaActivity.suppressEpgRefresh = true;
                        activeMediaActivity.currentPage++;
                        activeMediaActivity.loadLiveChannels(str, totalChannels);
                    }
                }
                return unitObject;
            case 1:
                RecyclerView recyclerView = activeMediaActivity.categoryRecycler;
                // An unset recycler throws from Intrinsics; the throw null after it is never
                // reached.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                EpgCategoryAdapter epgCategoryAdapter = adapter instanceof EpgCategoryAdapter ? (EpgCategoryAdapter) adapter : null;
                if (epgCategoryAdapter != null) {
                    // Selection falls back in three steps: the given id if the adapter has it,
                    // then the watchlist category, then the first playable category. If none of
                    // these exists, nothing changes.
                    if (str != null && ActiveMediaActivity.findCategoryById(epgCategoryAdapter, str) != null) {
                        epgCategoryAdapter.selectCategory(str);
                    } else if (ActiveMediaActivity.findCategoryById(epgCategoryAdapter, "watchlist") != null) {
                        // Choosing watchlist also stores it as the activity's selection under the
                        // name Favorites. It then saves it as the last expanded category and
                        // refreshes the favorites view.
                        epgCategoryAdapter.selectCategory("watchlist");
                        activeMediaActivity.selectedCategoryId = "watchlist";
                        activeMediaActivity.selectedCategoryName = "Favorites";
                        AppPreferences.setLastExpandedCategoryId("watchlist");
                        activeMediaActivity.refreshFavoritesView(null, false);
                    } else {
                        CategoryInfo categoryInfoFindFirstPlayable = epgCategoryAdapter.findFirstPlayable();
                        if (categoryInfoFindFirstPlayable != null) {
                            epgCategoryAdapter.selectCategory(categoryInfoFindFirstPlayable.getId());
                            // Switching to a new category resets paging to page 1 and empties the
                            // channel list before loading, so pages from the old category are not
                            // mixed in.
                            activeMediaActivity.currentPage = 1;
                            activeMediaActivity.channelList.clear();
                            activeMediaActivity.selectedCategoryId = categoryInfoFindFirstPlayable.getId();
                            activeMediaActivity.selectedCategoryName = categoryInfoFindFirstPlayable.getName();
                            // Reads the preferences holder before the category is saved.
                            SharedPreferences preferences = AppPreferences.preferences;
                            AppPreferences.setLastExpandedCategoryId(categoryInfoFindFirstPlayable.getId());
                            // The category's item count is passed as the total to load against.
                            activeMediaActivity.loadLiveChannels(categoryInfoFindFirstPlayable.getId(), categoryInfoFindFirstPlayable.getItemCount());
                        }
                    }
                }
                return unitObject;
            // Case 2 and the default are identical: they only highlight categoryId, without
            // loading channels or saving state.
            case 2:
                RecyclerView recyclerView2 = activeMediaActivity.categoryRecycler;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                if (adapter2 instanceof EpgCategoryAdapter) {
                    obj = (EpgCategoryAdapter) adapter2;
                }
                if (obj != null) {
                    ((EpgCategoryAdapter) obj).selectCategory(str);
                }
                return unitObject;
            default:
                RecyclerView recyclerView3 = activeMediaActivity.categoryRecycler;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
                RecyclerView.Adapter adapter3 = recyclerView3.getAdapter();
                if (adapter3 instanceof EpgCategoryAdapter) {
                    obj = (EpgCategoryAdapter) adapter3;
                }
                if (obj != null) {
                    ((EpgCategoryAdapter) obj).selectCategory(str);
                }
                return unitObject;
        }
    }
}

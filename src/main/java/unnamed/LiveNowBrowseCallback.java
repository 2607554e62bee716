/*
 * Handles the results and clicks of the live-now browse activity, with the byte given at
 * construction choosing the branch on each invoke. Branch 0 stores mapped live fixtures and
 * refilters. Branch 1 takes a string result and may show the empty state. Branch 2 turns loaded
 * sport categories into picker items and restores the selection, and branch 3 toggles the category
 * filter. Any other value opens the detail screen for a fixture. Every branch works on the
 * activity's fields and binding and returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import app.fenvarex.player.SportsCategories;
import app.fenvarex.player.SportsCategory;
import app.fenvarex.player.data.mapper.SportsMapper;
import app.fenvarex.player.databinding.ActivityLiveNowBrowseBinding;
import app.fenvarex.player.domain.model.LiveFixture;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.util.SportsGameDetailNavigationKt;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class LiveNowBrowseCallback implements ValueTransform {
    /**
     * Selects the branch in invoke. Values other than 0 to 3 fall to the fixture-opening default,
     * so the argument must have the type that branch casts to, or the cast throws.
     */
    public final byte action;
    public final LiveNowBrowseActivity activity;

    public LiveNowBrowseCallback(LiveNowBrowseActivity liveNowBrowseActivity, byte b) {
        this.action = b;
        this.activity = liveNowBrowseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        LiveNowBrowseActivity liveNowBrowseActivity = this.activity;
        Object unit = Unit.INSTANCE;
        String selectedId = null;
        switch (b) {
            case 0:
                DataResponse livePayload = (DataResponse) obj;
                int i = LiveNowBrowseActivity.DEFAULT_FLAG;
                // The fixture list is replaced before applyFilters so the grid is rebuilt from the
                // new data, and the shimmer is hidden first.
                liveNowBrowseActivity.events = SportsMapper.INSTANCE.mapToFixtures(livePayload.getData());
                liveNowBrowseActivity.hideShimmer();
                liveNowBrowseActivity.applyFilters();
                break;
            case 1:
                // The string itself is not used. The empty state replaces the grid only when the
                // stored fixture list is empty, so when fixtures are already stored they stay on
                // screen.
                String str = (String) obj;
                int i2 = LiveNowBrowseActivity.DEFAULT_FLAG;
                liveNowBrowseActivity.hideShimmer();
                if (liveNowBrowseActivity.events.isEmpty()) {
                    ActivityLiveNowBrowseBinding viewBindingHolder = liveNowBrowseActivity.binding;
                    // binding is filled after construction, so reading it before then throws the
                    // uninitialized-property exception rather than a plain NullPointerException.
                    if (viewBindingHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBindingHolder.emptyState.setVisibility(View.VISIBLE);
                    ActivityLiveNowBrowseBinding viewBindingHolder2 = liveNowBrowseActivity.binding;
                    if (viewBindingHolder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewBindingHolder2.rvGrid.setVisibility(View.GONE);
                    break;
                }
                break;
            case 2:
                SportsCategories categoriesPayload = (SportsCategories) obj;
                int i3 = LiveNowBrowseActivity.DEFAULT_FLAG;
                Iterable data = categoriesPayload.getData();
                ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                // Each category's icon code is hex, optionally prefixed with "u". For example,
                // "uf001" loses the prefix and parses to the char 0xF001. A null or non-hex code
                // keeps the fallback glyph.
                for (SportsCategory apiItem : (Iterable<SportsCategory>) data) {
                    String iconCode = apiItem.getCategoryIcon();
                    String icon = "\uf059";
                    if (iconCode != null) {
                        try {
                            String hex = StringsKt.removePrefix(iconCode, "u");
                            CharsKt.checkRadix(16);
                            icon = String.valueOf((char) Integer.parseInt(hex, 16));
                        } catch (NumberFormatException unused) {
                            // keep the fallback icon
                        }
                    }
                    String name = apiItem.getCategoryName();
                    options.add(new CategoryItem(icon, name, apiItem.getCategoryId()));
                }
                // The list is kept on the activity even when the adapter is null. The selection is
                // set after the items so it is matched against the new list.
                liveNowBrowseActivity.categories = options;
                CategoryAdapter picker = liveNowBrowseActivity.categoryAdapter;
                if (picker != null) {
                    picker.setCategories(options);
                }
                CategoryAdapter picker2 = liveNowBrowseActivity.categoryAdapter;
                if (picker2 != null) {
                    picker2.setSelectedCategory(liveNowBrowseActivity.categoryId);
                }
                // The scroll to the selected tab happens once, because the flag is cleared first
                // and later category loads skip this block.
                if (liveNowBrowseActivity.hasCategoryFilter) {
                    liveNowBrowseActivity.hasCategoryFilter = false;
                    CategoryAdapter picker3 = liveNowBrowseActivity.categoryAdapter;
                    if (picker3 != null) {
                        int position = picker3.getSelectedPosition();
                        if (position >= 0) {
                            ActivityLiveNowBrowseBinding viewBindingHolder3 = liveNowBrowseActivity.binding;
                            if (viewBindingHolder3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Scrolls at once and also posts a ScrollToPositionAction with the
                            // same position to the tab list's queue, so that it runs after the
                            // current pass. A negative position skips both.
                            viewBindingHolder3.rvCategoryTabs.scrollToPosition(position);
                            ActivityLiveNowBrowseBinding viewBindingHolder4 = liveNowBrowseActivity.binding;
                            if (viewBindingHolder4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            viewBindingHolder4.rvCategoryTabs.post(new ScrollToPositionAction(liveNowBrowseActivity, position, (byte) 8));
                        }
                    }
                }
                break;
            case 3:
                // Tapping the already-selected category clears the filter: with categoryId "7",
                // tapping "7" sets null, while tapping "5" sets "5". The adapter and the filtered
                // grid are then updated to match.
                CategoryItem option = (CategoryItem) obj;
                int i5 = LiveNowBrowseActivity.DEFAULT_FLAG;
                String optionId = option.id;
                if (!Intrinsics.areEqual(liveNowBrowseActivity.categoryId, optionId)) {
                    selectedId = optionId;
                }
                liveNowBrowseActivity.categoryId = selectedId;
                CategoryAdapter picker4 = liveNowBrowseActivity.categoryAdapter;
                if (picker4 != null) {
                    picker4.setSelectedCategory(selectedId);
                }
                liveNowBrowseActivity.applyFilters();
                break;
            default:
                // Any other action treats the argument as a fixture, writes it into the intent
                // with putGameDetailExtras and starts the detail activity.
                LiveFixture fixture = (LiveFixture) obj;
                int i6 = LiveNowBrowseActivity.DEFAULT_FLAG;
                Intent intent = new Intent(liveNowBrowseActivity, GameDetailActivity.class);
                SportsGameDetailNavigationKt.putGameDetailExtras(intent, fixture);
                liveNowBrowseActivity.startActivity(intent);
                break;
        }
        return unit;
    }
}

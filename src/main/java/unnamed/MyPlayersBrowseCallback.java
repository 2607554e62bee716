/*
 * Dispatches events for MyPlayersBrowseActivity by kind: a search query, a loaded players
 * response, a load error, a category tap, a player click, a player context request or a loaded
 * category list. Each branch writes its state into the activity (searchQuery, players,
 * selectedCategory, categories) and then refreshes the screen through applyFilters, the
 * controller's shimmer or the category adapter. The branches that touch controller throw when it
 * is unset, so those events must not arrive before the activity assigns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.MyPlayerDto;
import app.fenvarex.player.MyPlayersResponse;
import android.content.Intent;

import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import app.fenvarex.player.domain.model.MyPlayer;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayerContextDialog;
import app.fenvarex.player.ui.sports.components.myplayers.MyPlayerNavigation;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MyPlayersBrowseCallback implements ValueTransform {
    /**
     * Picks the branch in invoke: 0 search, 1 players loaded, 2 load failure, 3 category tap, 4
     * open player, 5 player context dialog, any other value categories loaded.
     */
    public final byte kind;
    public final MyPlayersBrowseActivity activity;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String query = (String) value;
                MyPlayersBrowseActivity myPlayersBrowseActivity = this.activity;
                // The query is stored before applyFilters runs, so the filter sees the new text.
                myPlayersBrowseActivity.searchQuery = query;
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController = myPlayersBrowseActivity.controller;
                if (searchController != null) {
                    searchController.setSearchActive(true);
                    this.activity.applyFilters();
                    return UnitObject.INSTANCE;
                }
                // Kotlin lateinit check that always throws, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 1:
                MyPlayersResponse playersPayload = (MyPlayersResponse) value;
                Iterable playerInfos = playersPayload.getData();
                // A null data list counts as empty, which gives zero players and replaces any
                // earlier list.
                if (playerInfos == null) {
                    playerInfos = EmptyList.INSTANCE;
                }
                // The initial capacity is the source size when it is a Collection, else 10.
                ArrayList playerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(playerInfos, 10));
                for (MyPlayerDto playerInfo : (Iterable<MyPlayerDto>) playerInfos) {
                    playerItems.add(new MyPlayer(playerInfo.getPlayerId(), playerInfo.getPlayerName(), playerInfo.getPlayerPhoto(), playerInfo.getSport(), playerInfo.getNationality(), playerInfo.getTeamName(), playerInfo.getPosition(), playerInfo.getCanonicalId(), playerInfo.getCanonicalPlayerId()));
                }
                MyPlayersBrowseActivity myPlayersBrowseActivity2 = this.activity;
                // The list is replaced before the shimmer is hidden and filters are applied, so
                // the filtered result is built from fresh data.
                myPlayersBrowseActivity2.players = playerItems;
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController2 = myPlayersBrowseActivity2.controller;
                if (searchController2 != null) {
                    searchController2.hideShimmer();
                    this.activity.applyFilters();
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 2:
                String message = (String) value;
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController3 = this.activity.controller;
                if (searchController3 != null) {
                    searchController3.hideShimmer();
                    // The empty state shows only when no players are held; an error after an
                    // earlier successful load keeps that list on screen.
                    if (this.activity.players.isEmpty()) {
                        this.activity.showEmptyState();
                        return UnitObject.INSTANCE;
                    }
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 3:
                CategoryItem category = (CategoryItem) value;
                MyPlayersBrowseActivity myPlayersBrowseActivity3 = this.activity;
                String current = myPlayersBrowseActivity3.selectedCategory;
                String selected = category.key;
                // selecting the active category again clears the selection
                if (Intrinsics.areEqual(current, selected)) {
                    selected = null;
                }
                // Example: with "nba" selected, tapping "nba" stores null and tapping "nfl" stores
                // "nfl".
                myPlayersBrowseActivity3.selectedCategory = selected;
                CategoryAdapter categoryAdapter = myPlayersBrowseActivity3.shimmerAdapter;
                // The adapter may be absent; the selection is still stored and applied by
                // applyFilters.
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedCategory(selected);
                }
                this.activity.applyFilters();
                return UnitObject.INSTANCE;
            case 4:
                MyPlayer player = (MyPlayer) value;
                MyPlayersBrowseActivity myPlayersBrowseActivity4 = this.activity;
                // Builds the player's screen intent and starts it from the activity.
                Intent intent = MyPlayerNavigation.INSTANCE.intentFor(myPlayersBrowseActivity4, player);
                myPlayersBrowseActivity4.startActivity(intent);
                return UnitObject.INSTANCE;
            case 5:
                MyPlayer player2 = (MyPlayer) value;
                MyPlayersBrowseActivity myPlayersBrowseActivity5 = this.activity;
                // The dialog gets a PlayerDialogAction of kind 0 bound to this activity to act on
                // the chosen option.
                MyPlayerContextDialog.INSTANCE.show(myPlayersBrowseActivity5, player2, new PlayerDialogAction(myPlayersBrowseActivity5, (byte) 0));
                return UnitObject.INSTANCE;
            default:
                ApiResponse6 apiResponse6 = (ApiResponse6) value;
                Iterable apiItems = apiResponse6.getData();
                ArrayList categoryItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(apiItems, 10));
                for (ApiItem apiItem : (Iterable<ApiItem>) apiItems) {
                    String iconCode = apiItem.getIcon();
                    // Fixed fallback glyph, kept when the icon is null or its text is not valid
                    // hex.
                    String glyph = "\uf059";
                    // icon codes are hex code points prefixed with "u"
                    if (iconCode != null) {
                        try {
                            String hex = StringsKt.removePrefix(iconCode, "u");
                            // Validates that 16 is a legal radix, which it always is here.
                            kotlin.text.CharsKt.checkRadix(16);
                            // Example: "uf0a1" loses the "u", parses as 0xF0A1 and becomes that
                            // single char.
                            glyph = String.valueOf((char) Integer.parseInt(hex, 16));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    categoryItems.add(new CategoryItem(glyph, apiItem.getName(), apiItem.getId()));
                }
                MyPlayersBrowseActivity myPlayersBrowseActivity6 = this.activity;
                // Categories are stored even when the adapter is missing.
                myPlayersBrowseActivity6.categories = categoryItems;
                CategoryAdapter categoryAdapter2 = myPlayersBrowseActivity6.shimmerAdapter;
                if (categoryAdapter2 != null) {
                    categoryAdapter2.setCategories(categoryItems);
                }
                return UnitObject.INSTANCE;
        }
    }

    public MyPlayersBrowseCallback(MyPlayersBrowseActivity myPlayersBrowseActivity, byte b) {
        this.kind = b;
        this.activity = myPlayersBrowseActivity;
    }
}

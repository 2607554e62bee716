/*
 * Routes every hall of fame browse event through one invoke, and the byte kind fixed at
 * construction picks the branch: 0 takes a search query, 1 a loaded player response, 2 a load
 * error, 3 a category list, 4 a tapped category, and any other value a tapped player. Each branch
 * casts its argument to the type it expects and writes into the activity's state (searchQuery,
 * allPlayers, categories, categoryKey). The query, response and category-tap branches then call
 * applyFilters. The player branch starts the profile screen instead, and every branch returns the
 * unit object.
 */
package unnamed;

import kotlin.text.CharsKt;
import app.fenvarex.player.HallOfFameResponse;
import app.fenvarex.player.HallOfFamePlayerDto;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.domain.model.HallOfFamePlayer;
import android.content.Intent;

import app.fenvarex.player.ui.sports.halloffame.HallOfFameBrowseActivity;
import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

// Handles the events of the hall of fame browse screen; kind selects which one.
public final class MediaBrowseCallback implements ValueTransform {
    /**
     * Fixed per instance; the values 0 to 4 each select their own branch, and every other byte,
     * negatives included, falls to the player branch.
     */
    public final byte kind;
    public final HallOfFameBrowseActivity activity;

    public MediaBrowseCallback(HallOfFameBrowseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        String str = null;
        UnitObject unit = UnitObject.INSTANCE;
        int ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
        HallOfFameBrowseActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String query = (String) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                // Calling getClass on the argument makes a null argument throw
                // NullPointerException before the activity is touched.
                query.getClass();
                activity.searchQuery = query;
                SportsBrowseController controller = activity.controller;
                // The controller must be set before this callback fires; otherwise the Kotlin
                // intrinsic throws, and the query stored just above stays set while search mode
                // and filtering never happen.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller.setSearchActive(true);
                activity.applyFilters();
                return unit;
            }
            case 1: {
                HallOfFameResponse response = (HallOfFameResponse) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                response.getClass();
                Iterable iterable = response.getData();
                List listOf = null;
                if (iterable != null) {
                    // Presizes the list to the collection's size, or to 10 when the data is a
                    // plain Iterable.
                    listOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        HallOfFamePlayerDto playerInfo = (HallOfFamePlayerDto) iterator.next();
                        String id = playerInfo.getPlayerId();
                        String canonicalId = playerInfo.getCanonicalId();
                        String canonicalPlayerId = playerInfo.getCanonicalPlayerId();
                        String playerName = playerInfo.getPlayerName();
                        String playerPhoto = playerInfo.getPlayerPhoto();
                        String sport = playerInfo.getSport();
                        String nationality = playerInfo.getNationality();
                        String teamName = playerInfo.getTeamName();
                        int honourCount = playerInfo.getHonourCount();
                        int rank = playerInfo.getRank();
                        // Each DTO becomes one domain player with the same ten values, so the list
                        // keeps the order of the response.
                        listOf.add(new app.fenvarex.player.domain.model.HallOfFamePlayer(id, canonicalId, canonicalPlayerId, playerName, playerPhoto, sport, nationality, teamName, honourCount, rank));
                    }
                }
                if (listOf == null) {
                    // A response without data still replaces allPlayers, with an empty list, so
                    // any earlier players are dropped.
                    listOf = EmptyList.INSTANCE;
                }
                activity.allPlayers = listOf;
                SportsBrowseController controller = activity.controller;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller.hideShimmer();
                activity.applyFilters();
                return unit;
            }
            case 2: {
                String error = (String) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                error.getClass();
                SportsBrowseController controller = activity.controller;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                controller.hideShimmer();
                // An error shows the empty state only when nothing has been loaded yet; after a
                // successful load, the kept players stay in allPlayers.
                if (activity.allPlayers.isEmpty()) {
                    activity.showEmptyState();
                }
                return unit;
            }
            case 3: {
                ApiResponse6 api = (ApiResponse6) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                api.getClass();
                Iterable iterable = api.getData();
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ApiItem item = (ApiItem) iterator.next();
                    String iconCode = item.getIcon();
                    // Stays empty when the item has no icon code or when its code fails to parse
                    // as hex.
                    String icon = "";
                    if (iconCode != null) {
                        // The icon is a hex code point with a "u" prefix.
                        try {
                            String code = StringsKt.removePrefix(iconCode, "u");
                            CharsKt.checkRadix(16);
                            // For example, "u0041" loses its prefix to become "0041", parses as 65
                            // and turns into the one-character string "A"; removePrefix strips
                            // only a leading u.
                            icon = String.valueOf((char) Integer.parseInt(code, 16));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    String name = item.getName();
                    String key = item.getKey();
                    items.add(new CategoryItem(icon, name, key));
                }
                activity.categories = items;
                CategoryAdapter categoryAdapter = activity.categoryAdapter;
                // The adapter may not exist yet; in that case only the categories field is
                // updated.
                if (categoryAdapter != null) {
                    categoryAdapter.setCategories(items);
                }
                return unit;
            }
            case 4: {
                CategoryItem item = (CategoryItem) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                item.getClass();
                String currentKey = activity.categoryKey;
                String key = item.key;
                // Selecting the active category again clears the selection.
                if (!Intrinsics.areEqual(currentKey, key)) {
                    str = key;
                }
                // With categoryKey "x", tapping "x" stores null while tapping "y" stores "y"; the
                // adapter and the filters both receive the new value.
                activity.categoryKey = str;
                CategoryAdapter categoryAdapter = activity.categoryAdapter;
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedCategory(str);
                }
                activity.applyFilters();
                return unit;
            }
            default: {
                HallOfFamePlayer model = (HallOfFamePlayer) obj;
                ZERO_VALUE = HallOfFameBrowseActivity.STABILITY;
                model.getClass();
                // A blank identity key from identityKey means the tap does nothing.
                String pid = SportsCanonicalKt.identityKey(model);
                if (!StringsKt.isBlank(pid)) {
                    Intent intent = new Intent(activity, (Class<?>) PlayerProfileActivity.class);
                    intent.putExtra("playerId", pid);
                    String canonicalId = model.getCanonicalPlayerId();
                    if (canonicalId != null) {
                        // playerId is always sent; canonicalPlayerId is sent only when the model
                        // has one.
                        intent.putExtra("canonicalPlayerId", canonicalId);
                    }
                    activity.startActivity(intent);
                }
                return unit;
            }
        }
    }
}

/*
 * Handles five events of the all-leagues browse screen, chosen by kind: search text, a league
 * click, a category click, a loaded category list and a category load failure. Each case writes
 * straight into the activity's fields and then refreshes through applyFilter, showEmptyState or a
 * new activity. The loaded-list case turns API items into category entries, cancels calls still in
 * flight, clears cached leagues and starts one leagues request per category. Each request reports
 * through two LeagueResponseHandler objects that share one map for that load. Every case that
 * returns gives back the unit object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import app.fenvarex.player.ui.sports.leagues.BrowseLeague;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LeagueBrowseCallback implements ValueTransform {
    // 0: search query, 1: league click, 2: category click, 3: categories loaded, other: categories failed
    public final byte kind;
    public final AllLeaguesBrowseActivity activity;

    public LeagueBrowseCallback(AllLeaguesBrowseActivity allLeaguesBrowseActivity, byte kind) {
        this.kind = kind;
        this.activity = allLeaguesBrowseActivity;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object value) {
        byte kind = this.kind;
        AllLeaguesBrowseActivity allLeaguesBrowseActivity = this.activity;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0: {
                String query = (String) value;
                int initialPending = AllLeaguesBrowseActivity.INITIAL_PENDING;
                // A null argument throws NullPointerException through getClass(); each case guards
                // its argument this way before touching the activity.
                if (query == null) {
                    query.getClass();
                    throw null;
                }
                // The query is stored and search is marked active before applyFilter runs; if
                // controller was never assigned, the uninitialized-property exception below is
                // thrown with the query already stored.
                allLeaguesBrowseActivity.searchQuery = query;
                SportsBrowseController searchController = allLeaguesBrowseActivity.controller;
                if (searchController != null) {
                    searchController.setSearchActive(true);
                    allLeaguesBrowseActivity.applyFilter();
                    return unitObject;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            case 1: {
                BrowseLeague league = (BrowseLeague) value;
                int initialPending = AllLeaguesBrowseActivity.INITIAL_PENDING;
                if (league == null) {
                    league.getClass();
                    throw null;
                }
                // The category id is sent twice, as sport and as categoryKey, and a missing logo
                // or country name is sent as an empty string rather than null.
                Intent intent = new Intent(allLeaguesBrowseActivity, LeagueDetailActivity.class);
                String sport = league.getCategoryId();
                intent.putExtra("sport", sport);
                intent.putExtra("leagueId", league.getId());
                intent.putExtra("leagueName", league.getName());
                String logo = league.getLogo();
                intent.putExtra("leagueLogo", logo == null ? "" : logo);
                String country = league.getCountryName();
                intent.putExtra("leagueCountry", country != null ? country : "");
                intent.putExtra("categoryKey", sport);
                allLeaguesBrowseActivity.startActivity(intent);
                return unitObject;
            }
            case 2: {
                CategoryItem categoryItem = (CategoryItem) value;
                int initialPending = AllLeaguesBrowseActivity.INITIAL_PENDING;
                if (categoryItem == null) {
                    categoryItem.getClass();
                    throw null;
                }
                // Clicking the selected category again clears the selection to null, and any other
                // click selects that id; with "a" selected, a click on "a" gives null and a click
                // on "b" gives "b".
                allLeaguesBrowseActivity.selectedCategory = Intrinsics.areEqual(allLeaguesBrowseActivity.selectedCategory, categoryItem.id) ? null : categoryItem.id;
                // Without an adapter the new selection is still stored and the filter still
                // reapplied.
                CategoryAdapter categoryAdapter = allLeaguesBrowseActivity.shimmerAdapter;
                if (categoryAdapter != null) {
                    categoryAdapter.setSelectedCategory(allLeaguesBrowseActivity.selectedCategory);
                }
                allLeaguesBrowseActivity.applyFilter();
                return unitObject;
            }
            case 3: {
                ApiResponse6 response = (ApiResponse6) value;
                int initialPending = AllLeaguesBrowseActivity.INITIAL_PENDING;
                if (response == null) {
                    response.getClass();
                    throw null;
                }
                Iterable items = response.getData();
                // Capacity is the size of items when it is a Collection, or 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ApiItem apiItem = (ApiItem) it.next();
                    // An icon is hex text with an optional leading "u" turned into one char; "u41"
                    // becomes "41", parses to 65 and gives "A". A null icon, or text that is not
                    // valid hex, falls back to the fixed glyph.
                    String icon = apiItem.getIcon();
                    if (icon != null) {
                        try {
                            String iconCode = StringsKt.removePrefix(icon, "u");
                            CharsKt.checkRadix(16);
                            icon = String.valueOf((char) Integer.parseInt(iconCode, 16));
                        } catch (NumberFormatException unused) {
                            icon = "\uf059";
                        }
                    } else {
                        icon = "\uf059";
                    }
                    arrayList.add(new CategoryItem(icon, apiItem.getName(), apiItem.getId()));
                }
                // The new list replaces the stored categories and is pushed to the adapter when
                // one exists.
                allLeaguesBrowseActivity.categories = arrayList;
                CategoryAdapter categoryAdapter = allLeaguesBrowseActivity.shimmerAdapter;
                if (categoryAdapter != null) {
                    categoryAdapter.setCategories(arrayList);
                }
                // Calls left from an earlier load are cancelled and the list cleared, and cached
                // leagues are reset, so only requests for this category list stay tracked.
                ArrayList activeCalls = allLeaguesBrowseActivity.activeCalls;
                Iterator callIterator = activeCalls.iterator();
                while (callIterator.hasNext()) {
                    ((Call) callIterator.next()).cancel();
                }
                activeCalls.clear();
                allLeaguesBrowseActivity.leaguesByCategory = MapsKt.emptyMap();
                allLeaguesBrowseActivity.allLeagues = EmptyList.INSTANCE;
                // With no categories there is nothing to fetch, so loading ends and the empty
                // state is shown at once.
                if (arrayList.isEmpty()) {
                    allLeaguesBrowseActivity.loading = false;
                    SportsBrowseController searchController = allLeaguesBrowseActivity.controller;
                    if (searchController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    allLeaguesBrowseActivity.showEmptyState();
                    allLeaguesBrowseActivity.showEmptyState();
                } else {
                    // pendingRequests starts at the category count, and leaguesMap is shared by
                    // every handler of this load and keeps category insertion order.
                    allLeaguesBrowseActivity.loading = true;
                    LinkedHashMap leaguesMap = new LinkedHashMap();
                    allLeaguesBrowseActivity.pendingRequests = arrayList.size();
                    for (Object entry : arrayList) {
                        CategoryItem categoryItem = (CategoryItem) entry;
                        // For a category id "soccer" the path is "v2/sports/leagues/soccer".
                        String path = UrlJoiner.join("v2/sports/leagues/", categoryItem.id);
                        // Each category gets its own pair of handlers, kind 0 for success and kind
                        // 1 for error, over the same map, category, activity and list.
                        LeagueResponseHandler successHandler = new LeagueResponseHandler(leaguesMap, categoryItem, allLeaguesBrowseActivity, arrayList, (byte) 0);
                        LeagueResponseHandler errorHandler = new LeagueResponseHandler(leaguesMap, categoryItem, allLeaguesBrowseActivity, arrayList, (byte) 1);
                        // Connectivity is checked again for each category just before its request;
                        // no active network or no capabilities counts as offline.
                        Object systemService = allLeaguesBrowseActivity.getSystemService("connectivity");
                        systemService.getClass();
                        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        Call call = null;
                        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
                        boolean connected = networkCapabilities != null ? networkCapabilities.hasCapability(12) : false;
                        if (connected) {
                            // The URL is api_host without its trailing '/', then '/', then the
                            // path without its leading '/', so exactly one slash joins them.
                            String host = StringsKt.trimEnd(allLeaguesBrowseActivity.getString(R.string.api_host), '/');
                            String combined = UrlJoiner.join(host, "/", StringsKt.trimStart(path, '/'));
                            HttpUrl url = null;
                            try {
                                // HttpUrl.get throws IllegalArgumentException on text it can't
                                // parse; that is caught so url stays null and the error branch
                                // runs instead.
                                url = HttpUrl.get(combined);
                            } catch (IllegalArgumentException unused2) {
                            }
                            if (url != null) {
                                Request.Builder requestSpec = new Request.Builder();
                                requestSpec.url(url);
                                // Without a stored token the request still goes out, with the
                                // header "Bearer NoAuth".
                                String authToken = AppPreferences.getAuthToken();
                                if (authToken == null) {
                                    authToken = "NoAuth";
                                }
                                Request request = requestSpec.addHeader("Authorization", "Bearer ".concat(authToken)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                call = client.newCall(request);
                                call.enqueue(new TaskHub(allLeaguesBrowseActivity, path, errorHandler, successHandler, (byte) 4));
                            } else {
                                // A URL that won't parse, like being offline below, doesn't throw
                                // here; the error handler is passed to PlaybackUtils.runOnUiThread
                                // together with the path and "onError".
                                PlaybackUtils.runOnUiThread(allLeaguesBrowseActivity, path, "onError", new UrlErrorReporter(errorHandler, host, path, (byte) 1));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(allLeaguesBrowseActivity, path, "onError", new ErrorCallback2(errorHandler, (byte) 1));
                        }
                        // Only enqueued calls are tracked for later cancellation; when no call was
                        // made, the category is recorded with an empty league list and
                        // onLeaguesLoaded runs at once with the map as it stands.
                        if (call != null) {
                            allLeaguesBrowseActivity.activeCalls.add(call);
                        } else {
                            leaguesMap.put(categoryItem.id, EmptyList.INSTANCE);
                            allLeaguesBrowseActivity.onLeaguesLoaded(arrayList, leaguesMap);
                        }
                    }
                }
                return unitObject;
            }
            default: {
                String message = (String) value;
                int initialPending = AllLeaguesBrowseActivity.INITIAL_PENDING;
                if (message == null) {
                    message.getClass();
                    throw null;
                }
                // A failed category load ends loading and shows the empty state; the message is
                // only null-checked.
                allLeaguesBrowseActivity.loading = false;
                SportsBrowseController searchController = allLeaguesBrowseActivity.controller;
                if (searchController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                allLeaguesBrowseActivity.showEmptyState();
                allLeaguesBrowseActivity.showEmptyState();
                return unitObject;
            }
        }
    }
}

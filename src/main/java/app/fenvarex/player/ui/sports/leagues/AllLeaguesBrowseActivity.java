/*
 * Shows a grid of sports leagues that can be narrowed by category and by a text search. onCreate
 * builds the screen through SportsBrowseController, shows shimmer placeholders and enqueues one
 * authorized GET of the sports categories endpoint, sending failures to the error callback. When
 * data arrives, onLeaguesLoaded stores the per-category map, builds a deduplicated list of every
 * league, clears the loading flag and calls applyFilter. applyFilter recomputes the visible list
 * from selectedCategory and searchQuery on every call and falls back to showEmptyState, whose
 * message depends on which filter left the grid empty. onDestroy cancels outstanding HTTP calls
 * before releasing the controller.
 */
package app.fenvarex.player.ui.sports.leagues;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.fenvarex.player.ui.sports.browse.SportsBrowseConfig;
import app.fenvarex.player.ui.sports.browse.HeaderIcon;
import kotlin.collections.EmptyList;
import unnamed.AppPreferences;
import unnamed.LeagueBrowseCallback;
import unnamed.BaseDrawerActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TaskDispatcher;
import kotlin.text.StringsKt;


import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import unnamed.UrlJoiner;
import unnamed.CategoryItem;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.PlaybackUtils;
import unnamed.CommonUtils2;
import unnamed.CategoryAdapter;
import unnamed.DiskCacheWriter;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

// Universal leagues browse with dynamic category tabs and instant search.
public final class AllLeaguesBrowseActivity extends BaseDrawerActivity {

    public List categories = EmptyList.INSTANCE;
    // Map of category → leagues (raw grouping from API)
    public Map leaguesByCategory = MapsKt.emptyMap();
    // Flattened unique leagues for "All" tab
    public List allLeagues = EmptyList.INSTANCE;

    /**
     * Null selects the flattened allLeagues list; any other value is a key into leaguesByCategory.
     */
    public String selectedCategory = null;
    /**
     * An empty string disables the text filter in applyFilter.
     */
    public String searchQuery = "";
    public SportsBrowseController controller;
    public AllLeaguesGridAdapter gridAdapter;
    public CategoryAdapter shimmerAdapter;
    /**
     * Holds the categories request so a repeated onCreate or onDestroy can cancel it; it stays
     * null when the request fails before being enqueued.
     */
    public Call pendingCall;
    public static final int INITIAL_PENDING = 0;
    public final ArrayList activeCalls = new ArrayList();
    /**
     * Decremented before each onLeaguesLoaded; only a value that falls to zero or below lets the
     * data be applied. From the initial 0, the first call drops it to -1 and proceeds.
     */
    public int pendingRequests = INITIAL_PENDING;
    /**
     * True from the request until onLeaguesLoaded; while set, applyFilter updates the adapter and
     * count but leaves the shimmer on screen.
     */
    public boolean loading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(app.fenvarex.player.R.layout.activity_sports_browse, null);
        addContentView(content);
    controller = new SportsBrowseController(
            this,
            content,
            new SportsBrowseConfig(
                    "All Leagues",
                    new HeaderIcon.FontAwesome(
                            "\uf091", -10929),
                    null,
                    true, false, 4
                    
            )
    );

    controller.setOnSearchSubmit(new LeagueBrowseCallback(this, (byte) 0));

    controller.setOnSearchCleared(new TaskDispatcher(this, (byte) 0));

        gridAdapter = new AllLeaguesGridAdapter(new LeagueBrowseCallback(this, (byte) 1));

        // Column count from the screen width in dp
        float widthDp = getResources().getDisplayMetrics().widthPixels
                / getResources().getDisplayMetrics().density;
        // Breakpoints in dp: a 800 dp wide screen fails the 960 test, passes 720 and gets 4
        // columns; exactly 600 gives 3 and anything narrower gives 2.
        int columns = widthDp >= 960.0F ? 5 : widthDp >= 720.0F ? 4 : widthDp >= 600.0F ? 3 : 2;

        controller.getGridRecyclerView().setLayoutManager(
                new GridLayoutManager(this, columns));

        controller.getGridRecyclerView()
                .setAdapter(gridAdapter);

        // Disabling clipping lets card content draw outside its cell and into the padding area.
        controller.getGridRecyclerView().setClipChildren(false);
        controller.getGridRecyclerView().setClipToPadding(false);

        shimmerAdapter = new CategoryAdapter(new LeagueBrowseCallback(this, (byte) 2));
        // The category strip is built with selection turned off.
        shimmerAdapter.selectionEnabled = false;
        RequestFactory.setLinearLayout(controller.getCategoryRecyclerView(), 0);
        controller.getCategoryRecyclerView().setAdapter(shimmerAdapter);
        controller.setShimmerLayout(app.fenvarex.player.R.layout.item_my_team_grid_card_shimmer, 1, 5);
        controller.showShimmer();

        // Cancels any earlier categories request so its callback cannot deliver stale results to
        // this screen.
        if (pendingCall != null) pendingCall.cancel();
        // Set before the request so an applyFilter run during loading does not replace the shimmer
        // with an empty state.
        loading = true;

        LeagueBrowseCallback onSuccess = new LeagueBrowseCallback(this, (byte) 3);
        LeagueBrowseCallback onError = new LeagueBrowseCallback(this, (byte) 4);

        Call call = null;
        ConnectivityManager manager = (ConnectivityManager) getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Without an active network that reports internet capability, the request is skipped and
        // onError is posted on the UI thread.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // The host's trailing slash and the path's leading slash are removed so the join with
            // "/" does not produce a doubled slash.
            String host = StringsKt.trimEnd(getString(app.fenvarex.player.R.string.api_host), '/');
            String url = UrlJoiner.join(host, "/", StringsKt.trimStart("v2/sports/categories", '/'));
            HttpUrl httpUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for an unparsable URL, which leaves
                // httpUrl null.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
                // A malformed URL is reported through the error callback below
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError",
                        new UrlErrorReporter(onError, host, "v2/sports/categories", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                // A missing token still sends a header, with the value "Bearer NoAuth".
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                call = httpClient.newCall(request);
                call.enqueue(new DiskCacheWriter(AllLeaguesBrowseActivity.this, onError, onSuccess, (byte) 17));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError",
                    new ErrorCallback2(onError, (byte) 1));
        }
        pendingCall = call;

    }

    /**
     * Chooses the list for the selected category, or allLeagues when none is selected. A category
     * absent from the map gives an empty list instead of null.
     */
    public final void applyFilter() {
        // Start from category-specific list or all
        java.util.List base = selectedCategory != null
                ? leaguesByCategory.get(selectedCategory) != null ? (List) leaguesByCategory.get(selectedCategory) : EmptyList.INSTANCE
                : allLeagues;

        // Apply search filter
        java.util.List filtered = base;
        if (searchQuery.length() > 0) {
            // The query is lowercased with Locale.ROOT so matching does not depend on the device
            // language.
            String q = searchQuery.toLowerCase(Locale.ROOT);
            java.util.List out = new ArrayList();
            for (java.lang.Object lo : base) {
                BrowseLeague l = (BrowseLeague) lo;
                // Name and the sport category (id and name) are always checked; the country only when
                // it is known.
                if (CommonUtils2.lowerContains(l.getName(), Locale.ROOT, q, false)
                        || (l.getCountryName() != null && CommonUtils2.lowerContains(l.getCountryName(), Locale.ROOT, q, false))
                        || CommonUtils2.lowerContains(l.getCategoryName(), Locale.ROOT, q, false)
                        || CommonUtils2.lowerContains(l.getCategoryId(), Locale.ROOT, q, false)) {
                    out.add(lo);
                }
            }
            filtered = out;
        }

        // The adapter and the count always get the filtered list, even while loading, so both are
        // current once the shimmer goes.
        gridAdapter.submitList(filtered);
        controller.setCount(filtered.size());

        if (loading) return;
        // Once loaded, an empty result shows a message instead of an empty grid.
        if (!filtered.isEmpty()) controller.showGrid();
        else showEmptyState();
    }

    public final void onLeaguesLoaded(ArrayList categoryList, LinkedHashMap leaguesMap) {
        if (--pendingRequests > 0) return;
        // The incoming map is kept as a read-only map so later changes to leaguesMap do not reach
        // it.
        leaguesByCategory = MapsKt.toMap(leaguesMap);
        // Build "all" list from all unique leagues
        java.util.List all = new ArrayList();
        // Leagues are gathered in the order of categoryList; categories missing from the map add
        // nothing.
        for (java.lang.Object cat : categoryList) {
            java.util.List list = (List) leaguesMap.get(((CategoryItem) cat).key);
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            all.addAll(list);
        }
        Set seen = new HashSet();
        java.util.List unique = new ArrayList();
        for (java.lang.Object l : all) {
            // HashSet.add returns false for an id already seen, so the first occurrence wins.
            // Example: category A holding leagues 1 and 2 and category B holding 2 and 3 give [1,
            // 2, 2, 3], reduced to [1, 2, 3].
            if (seen.add(((BrowseLeague) l).getId())) {
                unique.add(l);
            }
        }
        allLeagues = unique;
        loading = false;
        // The shimmer is hidden before applyFilter so its choice between grid and empty state is
        // what stays visible.
        controller.hideShimmer();
        applyFilter();
    }

    public final void showEmptyState() {
        Object obj;
        // An active search takes priority, then a selected category, then the generic message.
        if (searchQuery.length() > 0) {
            obj = new Pair(
                    "\uf091",
                    "No leagues match \"" + searchQuery + "\""
            );

        } else if (selectedCategory != null) {
            CategoryItem matched = null;
            for (Object o : categories) {
                CategoryItem c = (CategoryItem) o;
                // Looks up the selected key in categories to get its display icon and name.
                if (Intrinsics.areEqual(c.key, selectedCategory)) {
                    matched = c;
                    break;
                }
            }

            String icon = matched != null && matched.icon != null
                    ? matched.icon
                    : "\uf091";

            // With no matching category or no name, the raw key is shown, so selecting "x" with no
            // match gives "No x leagues yet" and the default icon.
            String name = matched != null && matched.name != null
                    ? matched.name
                    : selectedCategory;

            obj = new Pair(
                    icon,
                    "No " + name + " leagues yet"
            );

        } else {
            obj = new Pair(
                    "\uf091",
                    "No leagues available yet"
            );
        }

        Pair msg = (Pair) obj;
        controller.showEmpty(
                (String) msg.getFirst(),
                (String) msg.getSecond(),
                null,
                null
        );
    }

    @Override
    public final void onDestroy() {
        // Cancels the main request and every call in activeCalls so no callback runs against a
        // destroyed activity; the list is then cleared.
        if (pendingCall != null) pendingCall.cancel();
        Iterator cit = activeCalls.iterator();
        Iterator it = cit;
        for (; cit.hasNext(); ) {
            ((Call) it.next()).cancel();
        }
        activeCalls.clear();
        // The controller is released before super.onDestroy finishes the activity teardown.
        controller.onDestroy();
        super.onDestroy();
    }
}

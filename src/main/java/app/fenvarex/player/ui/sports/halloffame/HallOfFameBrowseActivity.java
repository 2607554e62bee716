/*
 * Shows a searchable grid of hall-of-fame players: every player with a category strip, or only one
 * team's players when both the team and sport extras are present. onCreate reads the extras and
 * builds the controller and grid adapter. It shows a shimmer placeholder, then starts an
 * authorized GET for players and, outside team mode, a second one for categories, passing
 * callbacks built around this activity. applyFilters derives the visible list from allPlayers,
 * categoryKey and searchQuery, then shows the grid or falls through to showEmptyState, which
 * chooses its message from the same state. onDestroy cancels both calls before tearing down the
 * controller.
 */
package app.fenvarex.player.ui.sports.halloffame;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.MediaBrowseCallback;
import app.fenvarex.player.ui.sports.browse.HeaderIcon;
import kotlin.collections.EmptyList;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.TaskDispatcher;
import app.fenvarex.player.domain.model.HallOfFamePlayer;
import app.fenvarex.player.ui.sports.browse.SportsBrowseConfig;
import kotlin.text.StringsKt;

import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import unnamed.UrlJoiner;
import unnamed.CategoryItem;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.PlaybackUtils;
import unnamed.ValueMapper;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.ApiResponseHandler2;
import unnamed.CommonUtils2;
import unnamed.ResponseRouter;
import unnamed.CategoryAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * controller and gridAdapter are assigned in onCreate, and every method that reads them throws an
 * uninitialized-property exception if it runs before that.
 */
public final class HallOfFameBrowseActivity extends BaseDrawerActivity {
    public static final int STABILITY = 0;
    public SportsBrowseController controller;
    public HallOfFameGridAdapter gridAdapter;
    public CategoryAdapter categoryAdapter;
    public Call playersRequest;
    public Call categoriesRequest;
    /**
     * Null means no category filter; otherwise it is compared with each player's sport and with
     * CategoryItem.key.
     */
    public String categoryKey;
    /**
     * Blank intent extras are stored as null, so a null check here also covers empty or
     * whitespace-only values.
     */
    public String teamName;
    public String sportName;
    /**
     * Starts as an empty list so applyFilters and showEmptyState can run safely before any data
     * has been assigned.
     */
    public List allPlayers = EmptyList.INSTANCE;
    public List categories = EmptyList.INSTANCE;
    /**
     * An empty string turns the text filter off and makes showEmptyState skip the search-specific
     * message.
     */
    public String searchQuery = "";

    /**
     * Builds the visible list in two passes, category first and then text, each producing a new
     * list so allPlayers itself is never modified. For example, with categoryKey "tennis" and
     * searchQuery "Sw", only tennis players whose name, nationality or team contains "sw" remain.
     */
    public final void applyFilters() {
        String key = this.categoryKey;
        List list = this.allPlayers;
        // A player is kept only when getSport() equals categoryKey exactly, so a case or spelling
        // difference drops it.
        if (key != null) {
            ArrayList destination = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (Intrinsics.areEqual(((HallOfFamePlayer) element).getSport(), this.categoryKey)) {
                    destination.add(element);
                }
            }
            list = destination;
        }
        if (this.searchQuery.length() > 0) {
            // Lowercasing with Locale.ROOT keeps the query the same on every device locale,
            // avoiding language-specific case rules.
            String query = this.searchQuery.toLowerCase(Locale.ROOT);
            ArrayList destination = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                HallOfFamePlayer item = (HallOfFamePlayer) element;
                String name = item.getPlayerName();
                Locale locale = Locale.ROOT;
                // A player matches when the query is found in the name, nationality or team
                if (!CommonUtils2.containsIgnoreCase(name, locale, query, false)) {
                    String position = item.getNationality();
                    // Nationality and team may be null and are then treated as non-matching. Name is
                    // passed without a null check.
                    if (position == null || !CommonUtils2.containsIgnoreCase(position, locale, query, false)) {
                        String team = item.getTeamName();
                        if (team == null || !CommonUtils2.containsIgnoreCase(team, locale, query, false)) {
                            // Reached only when none of the three fields matched, so the player is
                            // skipped.
                            continue;
                        }
                    }
                }
                destination.add(element);
            }
            list = destination;
        }
        // Submits the filtered list, not allPlayers, so the grid always reflects both filters.
        ListAdapter sportsCardAdapter = this.gridAdapter;
        if (sportsCardAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
            throw null;
        }
        sportsCardAdapter.submitList(list);
        SportsBrowseController searchController = this.controller;
        if (searchController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // The count shows how many players survived filtering, for example 0 when nothing matched.
        searchController.setCount(list.size());
        // A non-empty result shows the grid and returns early; an empty one falls through to the
        // empty-state message.
        if (!list.isEmpty()) {
            SportsBrowseController searchController2 = this.controller;
            if (searchController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            searchController2.showGrid();
            return;
        }
        showEmptyState();
    }

    /**
     * Picks one message in priority order: an active search, then a team page, then a selected
     * category, then the generic case. The search message wins even on a team page.
     */
    public final void showEmptyState() {
        String str = this.teamName;
        String icon = "\uf091";
        Pair pair;
        if (this.searchQuery.length() > 0) {
            pair = new Pair("\uf091", "No legends match \"" + this.searchQuery + "\"");
        } else if (str != null) {
            pair = new Pair("\uf091", "No hall-of-fame players for " + str + " yet");
        } else if (this.categoryKey != null) {
            // Linear search for the first category whose key equals categoryKey; element stays
            // null when the loop runs out.
            Iterator it = this.categories.iterator();
            Object element;
            do {
                if (!it.hasNext()) {
                    element = null;
                    break;
                }
                element = it.next();
            } while (!Intrinsics.areEqual(((CategoryItem) element).key, this.categoryKey));
            CategoryItem cat = (CategoryItem) element;
            String label;
            // When the category is not found or has no label, the raw key is used, so categoryKey
            // "tennis" with no match gives "No tennis legends yet".
            if (cat == null || (label = cat.label) == null) {
                label = this.categoryKey;
            }
            // The default icon is replaced only when a matching category exists and has a non-null
            // icon.
            if (cat != null) {
                String catIcon = cat.icon;
                if (catIcon != null) {
                    icon = catIcon;
                }
            }
            pair = new Pair(icon, "No " + label + " legends yet");
        } else {
            pair = new Pair("\uf091", "No hall-of-fame players yet");
        }
        // The pair's first element, the icon string, is passed as showEmpty's first argument and
        // the message as its second.
        String title = (String) pair.getFirst();
        String message = (String) pair.getSecond();
        SportsBrowseController searchController = this.controller;
        if (searchController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        searchController.showEmpty(title, message, null, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            String teamExtra = getIntent().getStringExtra("teamName");
            // A blank or missing extra becomes null, so later null checks treat it as absent.
            this.teamName = teamExtra == null || StringsKt.isBlank(teamExtra) ? null : teamExtra;
            String sportExtra = getIntent().getStringExtra("sport");
            this.sportName = sportExtra == null || StringsKt.isBlank(sportExtra) ? null : sportExtra;
            View view = getLayoutInflater().inflate(app.fenvarex.player.R.layout.activity_sports_browse, null);
            addContentView(view);
            String team = this.teamName;
            // A team page shows only that team's players, without the category strip
            boolean teamMode = team != null && this.sportName != null;
            String title;
            if (teamMode) {
                // A team "Lions" gives the title "Lions Hall of Fame".
                title = team.concat(" Hall of Fame");
            } else {
                title = "Hall of Fame";
            }
            HeaderIcon headerIcon = new HeaderIcon.Emoji("\ud83c\udfc6");
            SportsBrowseConfig header = new SportsBrowseConfig(title, headerIcon, null, true, false, 3);
            SportsBrowseController searchController = new SportsBrowseController(this, view, header);
            this.controller = searchController;
            searchController.setOnSearchSubmit(new MediaBrowseCallback(this, (byte) 0));
            searchController.setOnSearchCleared(new TaskDispatcher(this, (byte) 15));
            // 5 is kept for widths from 720 dp up to but not including 960 dp.
            int columns = 5;
            this.gridAdapter = new HallOfFameGridAdapter(new MediaBrowseCallback(this, (byte) 5));
            // Column count by screen width in dp
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Pixels divided by density gives dp. For example, 1920 px at density 2.0 is 960 dp
            // and gets 6 columns, while 1080 px at 2.625 is about 411 dp and gets 3.
            float widthDp = displayMetrics.widthPixels / displayMetrics.density;
            if (widthDp >= 960.0F) {
                columns = 6;
            } else if (!(widthDp >= 720.0F)) {
                columns = widthDp >= 600.0F ? 4 : 3;
            }
            SportsBrowseController searchController2 = this.controller;
            if (searchController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            RecyclerView gridList = searchController2.getGridRecyclerView();
            gridList.setLayoutManager(new GridLayoutManager(this, columns));
            HallOfFameGridAdapter sportsCardAdapter = this.gridAdapter;
            if (sportsCardAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                throw null;
            }
            gridList.setAdapter(sportsCardAdapter);
            // Outside team mode the category strip gets its own adapter; in team mode it is hidden
            // with GONE so it takes no space.
            if (!teamMode) {
                MediaBrowseCallback onCategoryClick = new MediaBrowseCallback(this, (byte) 4);
                this.categoryAdapter = new CategoryAdapter(onCategoryClick);
                this.categoryAdapter.selectionEnabled = false;
                SportsBrowseController searchController3 = this.controller;
                if (searchController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                RecyclerView categoryList = searchController3.getCategoryRecyclerView();
                RequestFactory.setLinearLayout(categoryList, 0);
                categoryList.setAdapter(this.categoryAdapter);
            } else {
                SportsBrowseController searchController3 = this.controller;
                if (searchController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                searchController3.getCategoryRecyclerView().setVisibility(View.GONE);
            }
            SportsBrowseController searchController4 = this.controller;
            if (searchController4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            searchController4.setShimmerLayout(app.fenvarex.player.R.layout.item_player_card_shimmer, 1, 6);
            SportsBrowseController searchController5 = this.controller;
            if (searchController5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            searchController5.showShimmer();
            // Any earlier players call is cancelled before the new one is stored in the same
            // field.
            Call previousRequest = this.playersRequest;
            if (previousRequest != null) {
                previousRequest.cancel();
            }
            String sport = this.sportName;
            String teamQuery = this.teamName;
            // Sport "soccer" with team "Red Lions" gives
            // "v2/sports/hall-of-fame/soccer?team=Red+Lions", because URLEncoder encodes a space
            // as a plus sign.
            String path = sport != null && teamQuery != null
                    ? "v2/sports/hall-of-fame/" + sport + "?team=" + URLEncoder.encode(teamQuery, "UTF-8")
                    : "v2/sports/hall-of-fame";
            MediaBrowseCallback onPlayersLoaded = new MediaBrowseCallback(this, (byte) 1);
            MediaBrowseCallback onPlayersError = new MediaBrowseCallback(this, (byte) 2);
            // Without an active network that reports internet capability, no request is built and
            // the error callback is posted instead.
            Object systemService = getSystemService("connectivity");
            ConnectivityManager manager = (ConnectivityManager) systemService;
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            Call request;
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                String host = getString(app.fenvarex.player.R.string.api_host);
                // Trimming the trailing slash from the host and the leading slash from the path
                // leaves exactly one slash between them when they are joined.
                String base = StringsKt.trimEnd(host, '/');
                String url = UrlJoiner.join(base, "/", StringsKt.trimStart(path, '/'));
                HttpUrl httpUrl;
                try {
                    httpUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException e) {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; the null
                    // routes the failure to the error callback below.
                    httpUrl = null;
                }
                if (httpUrl != null) {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(httpUrl);
                    String token = AppPreferences.getAuthToken();
                    // A missing token still sends the header, with the value "Bearer NoAuth".
                    Request authorizedRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    request = client.newCall(authorizedRequest);
                    request.enqueue(new ApiResponseHandler2(this, path, onPlayersError, onPlayersLoaded, (byte) 4));
                } else {
                    PlaybackUtils.runOnUiThread(this, path, "onError", new UrlErrorReporter(onPlayersError, base, path, (byte) 1));
                    request = null;
                }
            } else {
                PlaybackUtils.runOnUiThread(this, path, "onError", new ErrorCallback2(onPlayersError, (byte) 1));
                request = null;
            }
            // Stored even when null, so onDestroy cancels only a call that was actually created.
            this.playersRequest = request;
            // Categories are fetched only for the full page, so categoriesRequest stays null in
            // team mode.
            if (!teamMode) {
                MediaBrowseCallback onCategoriesLoaded = new MediaBrowseCallback(this, (byte) 3);
                ValueMapper onCategoriesError = new ValueMapper((byte) 27);
                Object systemService1 = getSystemService("connectivity");
                ConnectivityManager manager1 = (ConnectivityManager) systemService1;
                NetworkCapabilities networkCapabilities1 = manager1.getNetworkCapabilities(manager1.getActiveNetwork());
                Call categoriesCall;
                if (networkCapabilities1 != null && networkCapabilities1.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    String host = getString(app.fenvarex.player.R.string.api_host);
                    String base = StringsKt.trimEnd(host, '/');
                    // The same host and slash trimming as the players URL, with a fixed path.
                    String url = UrlJoiner.join(base, "/", StringsKt.trimStart("v2/sports/categories", '/'));
                    HttpUrl httpUrl = null;
                    try {
                        httpUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {
                        // An invalid URL is reported below
                    }
                    if (httpUrl != null) {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(httpUrl);
                        String token = AppPreferences.getAuthToken();
                        Request authorizedRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : "NoAuth")).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        categoriesCall = client.newCall(authorizedRequest);
                        // Success goes to the category callback and failure to onCategoriesError
                        // through the response handler.
                        categoriesCall.enqueue(new ResponseRouter(this, onCategoriesError, onCategoriesLoaded, (byte) 16));
                    } else {
                        PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new UrlErrorReporter(onCategoriesError, base, "v2/sports/categories", (byte) 1));
                        categoriesCall = null;
                    }
                } else {
                    PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new ErrorCallback2(onCategoriesError, (byte) 1));
                    categoriesCall = null;
                }
                this.categoriesRequest = categoriesCall;
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception; rethrowing through sneakyThrow
            // passes it and any other throwable on unchanged without onCreate having to declare
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelling both calls first stops their pending requests before the controller is torn
        // down; each field may be null if its request was never created.
        Call players = this.playersRequest;
        if (players != null) {
            players.cancel();
        }
        Call categoriesCall = this.categoriesRequest;
        if (categoriesCall != null) {
            categoriesCall.cancel();
        }
        SportsBrowseController searchController = this.controller;
        if (searchController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        // The controller is cleaned up before the superclass, while the activity is still intact.
        searchController.onDestroy();
        super.onDestroy();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a browse screen for the user's favorite players. onCreate builds the shared sports browse
 * layout, attaches a grid adapter and a category strip, shows a shimmer, then starts two
 * authenticated GET requests: one for the player list, one for sports categories. Each request's
 * outcome goes to a MultiTypeHolder that holds this activity and the callback objects.
 * applyFilters derives the visible list from the players, searchQuery and selectedCategory fields,
 * and showEmptyState also reads categories; applyFilters either fills the grid or calls
 * showEmptyState. Both methods use controller and gridAdapter without null checks, so they must
 * not run before onCreate has set them.
 */
package app.fenvarex.player.ui.sports.myplayers;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.fenvarex.player.R;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.BaseDrawerActivity;

import unnamed.CategoryAdapter;
import unnamed.CategoryItem;
import unnamed.CommonUtils2;
import app.fenvarex.player.ui.sports.browse.SportsBrowseConfig;
import unnamed.DispatchTask3;
import kotlin.collections.EmptyList;
import unnamed.ErrorCallback2;
import unnamed.GridColumnConfig;
import app.fenvarex.player.ui.sports.browse.HeaderIcon;
import unnamed.MyPlayersBrowseCallback;
import app.fenvarex.player.domain.model.MyPlayer;
import unnamed.PlayerSelectListener;
import unnamed.RequestFactory;
import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.fenvarex.player.ui.sports.browse.AddPill;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.PlaybackUtils;
import unnamed.AppPreferences;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.MultiTypeHolder;
import kotlin.Pair;

/**
 * My Players browse screen: lists the user's favorite players from v2/sports/my-players,
 * filterable by sports category and by a search query.
 */
public final class MyPlayersBrowseActivity extends BaseDrawerActivity {

    public static final int STABILITY;

    /**
     * Set once in onCreate. Every change to what the screen shows (grid, empty state, shimmer,
     * count) goes through it.
     */
    public SportsBrowseController controller;

    public MyPlayersGridAdapter gridAdapter;

    /**
     * Holds the player request so that a later loadPlayers or onDestroy can cancel it. It is null
     * when no request was sent because the network check or the URL parse failed.
     */
    public Call loadRequest;

    /**
     * Full, unfiltered list. It starts as Kotlin's shared empty list, so filtering before any load
     * gives zero items and the empty state.
     */
    public List players = EmptyList.INSTANCE;

    public Call categoryRequest;

    /**
     * Read only by showEmptyState, to find a display name and icon for selectedCategory. While it
     * is still empty, the raw category id is shown instead.
     */
    public List categories = EmptyList.INSTANCE;

    /**
     * applyFilters calls length() on this, so it must not be null; the empty string turns the text
     * filter off.
     */
    public String searchQuery = "";

    /**
     * Null turns the category filter off. Otherwise it is compared by equality with
     * MyPlayer.getSport and with CategoryItem.id.
     */
    public String selectedCategory = null;

    /**
     * Adapter for the category strip. onCreate builds it with selection turned off.
     */
    public CategoryAdapter shimmerAdapter;

    /** Applies category + search filters then updates the adapter. */
    public final void applyFilters() {
        // Each filter builds a new list, so the players field itself is never changed here.
        List filtered = this.players;
        if (this.selectedCategory != null) {
            ArrayList byCategory = new ArrayList();
            for (Object element : filtered) {
                // Intrinsics.areEqual accepts nulls, so a player whose sport is null never matches
                // a non-null category.
                if (Intrinsics.areEqual(((MyPlayer) element).getSport(), this.selectedCategory)) {
                    byCategory.add(element);
                }
            }

            filtered = byCategory;
        }

        // Search runs on the output of the category filter, so a player must pass both to stay.
        if (this.searchQuery.length() > 0) {
            // Lowered with Locale.ROOT so the query does not depend on the device language.
            String query = this.searchQuery.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList();

            for (Object element : filtered) {
                MyPlayer item = (MyPlayer) element;
                // Fields are tried in order: name, then team, then position. The first field that
                // passes keeps the player. A null team or position counts as a failed test. For
                // example, a player whose name fails but whose team passes is kept, and the
                // position is never checked.
                if (!CommonUtils2.lowerContains(item.getPlayerName(), Locale.ROOT, query, false)) {
                    String field = item.getTeamName();
                    if (field == null || !CommonUtils2.lowerContains(field, Locale.ROOT, query, false)) {
                        field = item.getPosition();
                        if (field == null || !CommonUtils2.lowerContains(field, Locale.ROOT, query, false)) {
                            continue;
                        }
                    }
                }

                matches.add(element);
            }

            filtered = matches;
        }

        // The filtered list is submitted even when empty, so old cards are cleared before the
        // empty state appears.
        ListAdapter adapter = this.gridAdapter;
        adapter.submitList(filtered);
        // The count is the filtered size, not the full size: 12 players with 3 in the selected
        // sport show 3.
        this.controller.setCount(filtered.size());
        if (!filtered.isEmpty()) {
            this.controller.showGrid();
        } else {
            this.showEmptyState();
        }

    }

    /** Loads the user's players; the previous request, if any, is cancelled first. */
    public final void loadPlayers() {
        // Cancelling the older call keeps a stale response from racing the new one, such as the
        // onCreate load followed at once by the onResume load.
        Call previous = this.loadRequest;
        if (previous != null) {
            previous.cancel();
        }

        // Both objects are built from this activity and differ only in their byte tag. Both go to
        // the same MultiTypeHolder below.
        MyPlayersBrowseCallback onSuccess = new MyPlayersBrowseCallback(this, (byte) 1);
        MyPlayersBrowseCallback onError = new MyPlayersBrowseCallback(this, (byte) 2);
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Call call = null;
        // Capability 12 is the platform's internet capability. With no active network, or one
        // without that capability, no request is made and onError is scheduled on the UI thread
        // instead.
        if (capabilities != null && capabilities.hasCapability(12)) {
            String apiHost = this.getString(R.string.api_host);
            // The host loses trailing slashes and the path loses leading ones before the two are
            // joined around a single "/", so a host ending in "/" does not produce a doubled
            // slash.
            String host = StringsKt.trimEnd(apiHost, '/');
            String urlString = UrlJoiner.join(host, "/", StringsKt.trimStart("v2/sports/my-players", '/'));
            HttpUrl httpUrl = null;

            try {
                // HttpUrl.get throws IllegalArgumentException on a malformed URL. The exception is
                // dropped here, and the null check below reports the failure instead.
                httpUrl = HttpUrl.get(urlString);
            } catch (IllegalArgumentException ignored) {
            }

            if (httpUrl == null) {
                // A malformed api_host is reported to onError on the UI thread together with the
                // host and path. call stays null.
                PlaybackUtils.runOnUiThread(this, "v2/sports/my-players", "onError", new UrlErrorReporter(onError, host, "v2/sports/my-players", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                // With no stored token, the header is still sent, as "Bearer NoAuth".
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(request);
                // enqueue returns at once and runs the request on OkHttp's dispatcher. The
                // MultiTypeHolder tag differs from the one the category request uses.
                call.enqueue(new MultiTypeHolder(this, onError, onSuccess, (byte) 17));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/sports/my-players", "onError", new ErrorCallback2(onError, (byte) 1));
        }

        // Assigned even when null, so a call that was already cancelled above is not kept for a
        // later cancel.
        this.loadRequest = call;
    }

    /** Shows the empty state, naming the selected category when there is one. */
    public final void showEmptyState() {
        String icon;
        String title;
        // The first CategoryItem whose id equals selectedCategory supplies the name and icon. If
        // none matches, or a field is null, the raw id and the default icon are used. For example,
        // id "tennis" before categories load gives "No tennis players added yet".
        if (this.selectedCategory != null) {
            CategoryItem match = null;
            for (Object element : this.categories) {
                if (Intrinsics.areEqual(((CategoryItem) element).id, this.selectedCategory)) {
                    match = (CategoryItem) element;
                    break;
                }
            }

            String displayName = match != null ? match.name : null;
            String name;
            if (displayName == null) {
                name = this.selectedCategory;
            } else {
                name = displayName;
            }

            icon = match != null ? match.icon : null;
            String ic;
            if (icon == null) {
                ic = "\uf007";
            } else {
                ic = icon;
            }

            title = RequestFactory.concat3("No ", name, " players added yet");
            icon = ic;
        } else {
            icon = "\uf007";
            title = "No favorite players yet";
        }

        Pair pair = new Pair(icon, title);
        String ic = (String) pair.getFirst();
        title = (String) pair.getSecond();
        // The button gets a DispatchTask3 built like the header pill's in onCreate, except for the
        // final byte tag.
        this.controller.showEmpty(ic, title, "+ Add Players", new DispatchTask3(0, this, MyPlayersBrowseActivity.class, "f8d6cdbf49f47065", "4cae744b5020f06b", 0, (byte) 2));
    }

    /**
     * Order matters: the controller and gridAdapter exist before loadPlayers runs, and the shimmer
     * is shown before either request starts.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View screen = this.getLayoutInflater().inflate(R.layout.activity_sports_browse, null);
        this.addContentView(screen);
        SportsBrowseConfig config = new SportsBrowseConfig("My Players", new HeaderIcon.FontAwesome("\uf007", -10443270), new AddPill("Add Players", new DispatchTask3(0, this, MyPlayersBrowseActivity.class, "f8d6cdbf49f47065", "4cae744b5020f06b", 0, (byte) 1)), true, false, 3);
        SportsBrowseController searchController = new SportsBrowseController(this, screen, config);
        this.controller = searchController;
        searchController.setOnSearchSubmit(new MyPlayersBrowseCallback(this, (byte) 0));
        searchController.setOnSearchCleared(new PlayerSelectListener(this, (byte) 1));
        // Two callbacks and a null third argument. The teams screen puts its null in the second
        // position instead.
        this.gridAdapter = new MyPlayersGridAdapter(new MyPlayersBrowseCallback(this, (byte) 4), new MyPlayersBrowseCallback(this, (byte) 5), null);
        // Grid column count from the screen width in dp.
        int widthPx = this.getResources().getDisplayMetrics().widthPixels;
        float density = this.getResources().getDisplayMetrics().density;
        float dp = widthPx / density;
        byte columns;
        // Worked example: 1080 px at density 2.625 is about 411 dp, which gives 2 columns; 1600 px
        // at density 2.0 is 800 dp, which gives 4. Exactly 600 dp already gives 3.
        if (dp >= 960.0F) {
            columns = 5;
        } else if (dp >= 720.0F) {
            columns = 4;
        } else if (dp >= 600.0F) {
            columns = 3;
        } else {
            columns = 2;
        }

        // Both RecyclerViews come from the controller, so it has to be built before this point.
        RecyclerView grid = this.controller.getGridRecyclerView();
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), columns));
        grid.setAdapter(this.gridAdapter);
        this.shimmerAdapter = new CategoryAdapter(new MyPlayersBrowseCallback(this, (byte) 3));
        this.shimmerAdapter.selectionEnabled = false;
        RecyclerView categoryList = this.controller.getCategoryRecyclerView();
        RequestFactory.setLinearLayout(categoryList, 0);
        categoryList.setAdapter(this.shimmerAdapter);
        this.controller.setShimmerLayout(R.layout.item_my_player_card_shimmer, 1, 5);
        this.controller.showShimmer();
        // The player and category requests run independently, so either may finish first.
        // showEmptyState falls back to the raw id when categories have not arrived yet.
        this.loadPlayers();
        MyPlayersBrowseCallback onCategories = new MyPlayersBrowseCallback(this, (byte) 6);
        // Category errors go to a GridColumnConfig, which is not given this activity, unlike the
        // player error callback.
        GridColumnConfig onCategoriesError = new GridColumnConfig((byte) 27);
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Call call = null;
        // The same connectivity, URL and header steps as loadPlayers, but for the categories
        // endpoint. The call is kept in categoryRequest only so that onDestroy can cancel it.
        if (capabilities != null && capabilities.hasCapability(12)) {
            String apiHost = this.getString(R.string.api_host);
            String host = StringsKt.trimEnd(apiHost, '/');
            String urlString = UrlJoiner.join(host, "/", StringsKt.trimStart("v2/sports/categories", '/'));
            HttpUrl httpUrl = null;

            try {
                httpUrl = HttpUrl.get(urlString);
            } catch (IllegalArgumentException ignored) {
            }

            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new UrlErrorReporter(onCategoriesError, host, "v2/sports/categories", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(request);
                call.enqueue(new MultiTypeHolder(this, onCategoriesError, onCategories, (byte) 16));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new ErrorCallback2(onCategoriesError, (byte) 1));
        }

        this.categoryRequest = call;
    }

    @Override
    public final void onResume() {
        // Runs after every onCreate as well, so the first resume starts a second load, which
        // cancels the one from onCreate.
        super.onResume();
        this.loadPlayers();
    }

    @Override
    public final void onDestroy() {
        // Both pending calls are cancelled first, then the controller's teardown runs, and the
        // superclass goes last.
        Call request = this.loadRequest;
        if (request != null) {
            request.cancel();
        }

        request = this.categoryRequest;
        if (request != null) {
            request.cancel();
        }

        this.controller.onDestroy();
        super.onDestroy();
    }

    static {
        STABILITY = 0;
    }
}

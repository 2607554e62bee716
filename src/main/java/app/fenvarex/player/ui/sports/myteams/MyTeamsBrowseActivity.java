/*
 * Runs a browse screen for the user's favorite teams, built the same way as the players screen.
 * onCreate sets up the shared sports browse layout, a sized grid and a category strip, shows a
 * shimmer, and starts authenticated GET requests for the team list and for sports categories.
 * Outcomes are handed to MultiTypeHolder objects that hold this activity and TeamSelectListener or
 * SwitchFunction instances. applyFilters narrows teams by selectedCategory and then by
 * searchQuery, and either fills the grid or calls showEmptyState, which uses categories for the
 * label and icon. The controller and gridAdapter fields are assigned only in onCreate, and the
 * filtering and empty-state methods rely on them being set.
 */
package app.fenvarex.player.ui.sports.myteams;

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
import app.fenvarex.player.ui.sports.browse.HeaderIcon;
import app.fenvarex.player.domain.model.MyTeam;
import unnamed.MyTeamsBrowseAction;
import unnamed.PlaybackUtils;
import unnamed.RequestFactory;
import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.SwitchFunction;

import unnamed.TeamSelectListener;
import app.fenvarex.player.ui.sports.browse.AddPill;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.AppPreferences;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.MultiTypeHolder;
import kotlin.Pair;

/**
 * My Teams browse screen: lists the user's favorite teams from v2/sports/my-teams,
 * filterable by sports category and by a search query.
 */
public final class MyTeamsBrowseActivity extends BaseDrawerActivity {

    public static final int STABILITY;

    /**
     * The single route for every view change on this screen. It is null until onCreate assigns it.
     */
    public SportsBrowseController controller;

    public MyTeamsGridAdapter gridAdapter;

    /**
     * The team request currently in flight, kept so it can be cancelled. It is null when the
     * connectivity check or URL parse stopped the request.
     */
    public Call loadRequest;

    /**
     * Unfiltered source list. It starts as Kotlin's shared empty list, so the screen shows zero
     * teams until a load replaces it.
     */
    public List teams = EmptyList.INSTANCE;

    public Call categoryRequest;

    /**
     * Only showEmptyState reads this, to turn selectedCategory into a display name and icon.
     */
    public List categories = EmptyList.INSTANCE;

    /**
     * Must stay non-null because applyFilters calls length() on it; an empty string means no
     * search.
     */
    public String searchQuery = "";

    /**
     * Null means every category. Otherwise the value is compared with MyTeam.sport and
     * CategoryItem.id.
     */
    public String selectedCategory = null;

    /**
     * Category strip adapter, given a TeamSelectListener and built with selection off.
     */
    public CategoryAdapter shimmerAdapter;

    /** Applies category + search filters then updates the adapter. */
    public final void applyFilters() {
        // Filters produce fresh lists, so teams itself stays untouched and can be filtered again
        // with other settings.
        List filtered = this.teams;
        if (this.selectedCategory != null) {
            ArrayList byCategory = new ArrayList();
            for (Object element : filtered) {
                // The null-safe equality means a team with no sport is dropped whenever a category
                // is selected.
                if (Intrinsics.areEqual(((MyTeam) element).getSport(), this.selectedCategory)) {
                    byCategory.add(element);
                }
            }

            filtered = byCategory;
        }

        // The text filter applies to what the category filter left, so both conditions must hold.
        if (this.searchQuery.length() > 0) {
            // Locale.ROOT keeps the lowered query the same whatever language the device uses.
            String query = this.searchQuery.toLowerCase(Locale.ROOT);
            ArrayList matches = new ArrayList();

            for (Object element : filtered) {
                MyTeam item = (MyTeam) element;
                // A team is kept if the query occurs in its name or, failing that, its league name.
                // A null league name counts as no match.
                if (!CommonUtils2.lowerContains(item.getTeamName(), Locale.ROOT, query, false)) {
                    String field = item.getLeagueName();
                    if (field == null || !CommonUtils2.lowerContains(field, Locale.ROOT, query, false)) {
                        continue;
                    }
                }

                matches.add(element);
            }

            filtered = matches;
        }

        // An empty result is still submitted, clearing old cards before the empty state is shown.
        ListAdapter adapter = this.gridAdapter;
        adapter.submitList(filtered);
        // The shown count follows the filtered list: 8 teams with 2 whose name or league matches
        // give 2.
        this.controller.setCount(filtered.size());
        if (!filtered.isEmpty()) {
            this.controller.showGrid();
        } else {
            this.showEmptyState();
        }
    }

    /** Loads the user's teams; the previous request, if any, is cancelled first. */
    public final void loadTeams() {
        // Cancelling first means only the newest load can deliver, such as when onResume follows
        // onCreate.
        Call previous = this.loadRequest;
        if (previous != null) {
            previous.cancel();
        }

        // The two listeners share this activity and differ only by byte tag. Both are handed to
        // one MultiTypeHolder.
        TeamSelectListener onSuccess = new TeamSelectListener(this, (byte) 1);
        TeamSelectListener onError = new TeamSelectListener(this, (byte) 2);
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Call call = null;
        // Capability 12 is the platform's internet capability. Without it, or with no active
        // network, onError is posted to the UI thread and no call is made.
        if (capabilities != null && capabilities.hasCapability(12)) {
            String apiHost = this.getString(R.string.api_host);
            // Slashes are trimmed from the end of the host and the start of the path so joining
            // around one "/" avoids a doubled slash.
            String host = StringsKt.trimEnd(apiHost, '/');
            String urlString = UrlJoiner.join(host, "/", StringsKt.trimStart("v2/sports/my-teams", '/'));
            HttpUrl httpUrl = null;

            try {
                // A malformed URL makes HttpUrl.get throw. That is swallowed here, and the null
                // check reports it instead.
                httpUrl = HttpUrl.get(urlString);
            } catch (IllegalArgumentException ignored) {
            }

            if (httpUrl == null) {
                // A bad api_host goes to onError on the UI thread with the host and path, and no
                // call is created.
                PlaybackUtils.runOnUiThread(this, "v2/sports/my-teams", "onError", new UrlErrorReporter(onError, host, "v2/sports/my-teams", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String token = AppPreferences.getAuthToken();
                // A missing token still yields an Authorization header, with the value "Bearer
                // NoAuth".
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                call = client.newCall(request);
                // enqueue returns immediately. The MultiTypeHolder tag here differs from the one
                // used for the category request.
                call.enqueue(new MultiTypeHolder(this, onError, onSuccess, (byte) 21));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/sports/my-teams", "onError", new ErrorCallback2(onError, (byte) 1));
        }

        // Overwritten even with null, so a call cancelled above is not kept.
        this.loadRequest = call;
    }

    /** Shows the empty state, naming the selected category when there is one. */
    public final void showEmptyState() {
        String icon;
        String title;
        // The first CategoryItem with a matching id gives the name and icon. If none matches or a
        // field is null, the raw id and the default icon are used. For example, id "hockey" before
        // categories load gives "No hockey teams added yet".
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
                ic = "\uf004";
            } else {
                ic = icon;
            }

            title = RequestFactory.concat3("No ", name, " teams added yet");
            icon = ic;
        } else {
            icon = "\uf004";
            title = "No favorite teams yet";
        }

        Pair pair = new Pair(icon, title);
        String ic = (String) pair.getFirst();
        title = (String) pair.getSecond();
        // The DispatchTask3 matches the header pill's in onCreate except for its final byte tag.
        this.controller.showEmpty(ic, title, "+ Add Teams",
                new DispatchTask3(0, this, MyTeamsBrowseActivity.class, "6a5aa316b2fdeb10", "48455aab85ada8eb", 0, (byte) 4));
    }

    /**
     * Sets up the controller and grid adapter before loadTeams, and shows the shimmer before
     * either request is sent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View screen = this.getLayoutInflater().inflate(R.layout.activity_sports_browse, null);
        this.addContentView(screen);
        SportsBrowseConfig config = new SportsBrowseConfig("My Teams", new HeaderIcon.FontAwesome("\uf004", -1618884), new AddPill("Add Teams", new DispatchTask3(0, this, MyTeamsBrowseActivity.class, "6a5aa316b2fdeb10", "48455aab85ada8eb", 0, (byte) 3)), true, false, 5);
        SportsBrowseController searchController = new SportsBrowseController(this, screen, config);
        this.controller = searchController;
        searchController.setOnSearchSubmit(new TeamSelectListener(this, (byte) 0));
        searchController.setOnSearchCleared(new MyTeamsBrowseAction(this, (byte) 1));
        // Two listeners with null in the middle position. The players screen puts its null last
        // instead.
        this.gridAdapter = new MyTeamsGridAdapter(new TeamSelectListener(this, (byte) 4), null, new TeamSelectListener(this, (byte) 5));
        // Grid column count from the screen width in dp.
        int widthPx = this.getResources().getDisplayMetrics().widthPixels;
        float density = this.getResources().getDisplayMetrics().density;
        float dp = widthPx / density;
        byte columns;
        // Worked example: 1280 px at density 2.0 is 640 dp, which gives 3 columns; 2560 px at
        // density 2.0 is 1280 dp, which gives 5.
        if (dp >= 960.0F) {
            columns = 5;
        } else if (dp >= 720.0F) {
            columns = 4;
        } else if (dp >= 600.0F) {
            columns = 3;
        } else {
            columns = 2;
        }

        // Both lists are taken from the controller, which has to exist by now.
        RecyclerView grid = this.controller.getGridRecyclerView();
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), columns));
        grid.setAdapter(this.gridAdapter);
        this.shimmerAdapter = new CategoryAdapter(new TeamSelectListener(this, (byte) 6));
        this.shimmerAdapter.selectionEnabled = false;
        RecyclerView categoryList = this.controller.getCategoryRecyclerView();
        RequestFactory.setLinearLayout(categoryList, 0);
        categoryList.setAdapter(this.shimmerAdapter);
        this.controller.setShimmerLayout(R.layout.item_my_team_grid_card_shimmer, 1, 5);
        this.controller.showShimmer();
        // Teams and categories load independently, so showEmptyState may run before categories
        // arrive and then shows the raw id.
        this.loadTeams();
        TeamSelectListener onCategories = new TeamSelectListener(this, (byte) 3);
        // Category failures go to a SwitchFunction, which is not given this activity.
        SwitchFunction onCategoriesError = new SwitchFunction((byte) 2);
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        Call call = null;
        // The same steps as loadTeams, aimed at the categories endpoint. The call is stored only
        // so onDestroy can cancel it.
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
                call.enqueue(new MultiTypeHolder(this, onCategoriesError, onCategories, (byte) 20));
            }
        } else {
            PlaybackUtils.runOnUiThread(this, "v2/sports/categories", "onError", new ErrorCallback2(onCategoriesError, (byte) 1));
        }

        this.categoryRequest = call;
    }

    @Override
    public final void onResume() {
        // Also runs right after onCreate, so the first resume replaces and cancels the load
        // started there.
        super.onResume();
        this.loadTeams();
    }

    @Override
    public final void onDestroy() {
        // Cancels both calls, then tears down the controller, and calls the superclass last.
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

/*
 * Shows a searchable grid of cricket players loaded from the featured-players endpoint. onCreate
 * builds the SportsBrowseController, sets the grid column count from the screen width, shows the
 * shimmer placeholder, and enqueues the authorized request, or reports an error on the UI thread
 * when offline or when the URL cannot be parsed. applyFilter narrows the players list by
 * searchQuery, submits the result to the grid adapter, and switches the controller between showing
 * the grid and showing an empty message. onDestroy cancels both stored calls before tearing down
 * the controller.
 */
package app.fenvarex.player.ui.sports.cricketers;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.AppPreferences;
import unnamed.ApiResponseCallback;
import unnamed.BaseDrawerActivity;
import androidx.recyclerview.widget.ListAdapter;
import unnamed.CricketersBrowseTask;
import kotlin.collections.EmptyList;
import unnamed.ErrorCallback2;
import app.fenvarex.player.ui.sports.browse.HeaderIcon;
import unnamed.PlayerInfo3;
import unnamed.PlaybackUtils;
import unnamed.RequestFactory;
import app.fenvarex.player.ui.sports.browse.SportsBrowseController;
import app.fenvarex.player.ui.sports.browse.SportsBrowseConfig;
import unnamed.SportsCardAdapter;
import kotlin.text.StringsKt;
import unnamed.TaskDispatcher;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;

public final class CricketersBrowseActivity extends BaseDrawerActivity {
    public static final int defaultColumns;
    public SportsBrowseController browseController;
    public SportsCardAdapter gridAdapter;
    public Call featuredRequest;
    public Call secondaryRequest;
    /**
     * The full, unfiltered player list. It starts empty, so applyFilter shows the empty state
     * until players are assigned.
     */
    public List players = EmptyList.INSTANCE;
    /**
     * An empty query means no filtering.
     */
    public String searchQuery = "";

    static {
        defaultColumns = 0;
    }

    /**
     * Rebuilds what the grid shows from players and searchQuery. It has to run again whenever
     * either of them changes, because the adapter only ever holds the filtered copy.
     */
    public final void applyFilter() {
        List filtered = this.players;
        // Queries shorter than two characters show every player. For example, "k" lists everyone,
        // while "ko" keeps only the matches.
        if (this.searchQuery.length() >= 2) {
            ArrayList list = new ArrayList();
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                PlayerInfo3 player = (PlayerInfo3) element;
                // Matching is a case-insensitive substring test on the name. It falls back to the
                // team name only when that is non-null.
                if (!StringsKt.contains(player.getPlayerName(), this.searchQuery, true)) {
                    String secondaryName = player.getTeamName();
                    if (secondaryName == null || !StringsKt.contains(secondaryName, this.searchQuery, true)) {
                        continue;
                    }
                }
                // A player is kept when the query matches either the player name or a non-null
                // team name.
                list.add(element);
            }
            filtered = list;
        }

        ListAdapter adapter = this.gridAdapter;
        adapter.submitList(filtered);
        // The count shown is the filtered size, not the total. Three matches out of forty players
        // shows 3.
        this.browseController.setCount(filtered.size());
        if (!filtered.isEmpty()) {
            this.browseController.showGrid();
            return;
        }
        // With a query of two or more characters, the empty message quotes that query, as in: No
        // cricketers match "zz". With a shorter query, the empty state invites a name search
        // instead, which also happens when players itself is empty.
        this.browseController.showEmpty("\ud83c\udfcf",
                this.searchQuery.length() >= 2 ? RequestFactory.concat3("No cricketers match \"", this.searchQuery, "\"") : "Search for a player by name",
                null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Call request = null;
        View view = this.getLayoutInflater().inflate(app.fenvarex.player.R.layout.activity_sports_browse, null);
        this.addContentView(view);
        // The controller is kept in browseController and used by applyFilter and onDestroy, so it
        // has to exist before either of them can run.
        SportsBrowseController controller = new SportsBrowseController(this, view, new SportsBrowseConfig("Cricketers", new HeaderIcon.Emoji("\ud83c\udfcf"), null, true, false, 3));
        this.browseController = controller;
        controller.setOnSearchSubmit(new CricketersBrowseTask(this, (byte) 0));
        controller.setOnSearchCleared(new TaskDispatcher(this, (byte) 10));
        this.gridAdapter = new SportsCardAdapter(new CricketersBrowseTask(this, (byte) 1));
        // Columns step up with the width in dp. For example, 599 gives 3, 720 gives 4, 950 gives
        // 5, and 1280 gives 6; each threshold is inclusive, so exactly 600 gives 4.
        int screenWidthDp = this.getResources().getConfiguration().screenWidthDp;
        int columns;
        if (screenWidthDp >= 1200) {
            columns = 6;
        } else if (screenWidthDp >= 900) {
            columns = 5;
        } else if (screenWidthDp >= 600) {
            columns = 4;
        } else {
            columns = 3;
        }

        RecyclerView recyclerView = this.browseController.getGridRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
        recyclerView.setAdapter(this.gridAdapter);
        this.browseController.setShimmerLayout(app.fenvarex.player.R.layout.item_player_card_shimmer, 1, 6);
        // The shimmer is shown before the request starts, so the screen has a placeholder while
        // waiting.
        this.browseController.showShimmer();
        // On a new activity this field starts null; the cancel only takes effect if a call is
        // already stored.
        Call previous = this.featuredRequest;
        if (previous != null) {
            previous.cancel();
        }

        CricketersBrowseTask successCallback = new CricketersBrowseTask(this, (byte) 4);
        CricketersBrowseTask errorCallback = new CricketersBrowseTask(this, (byte) 5);
        Object systemService = getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 12 is NET_CAPABILITY_INTERNET
        if (capabilities != null && capabilities.hasCapability(12)) {
            String apiHost = getString(app.fenvarex.player.R.string.api_host);
            // Same URL building as elsewhere: the host loses its trailing slashes and the path its
            // leading slashes, and the join puts a single "/" between them.
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/players/cricket/featured", '/'));
            HttpUrl httpUrl = null;
            try {
                // A malformed URL throws IllegalArgumentException, which is swallowed here.
                // httpUrl stays null, and the branch below reports the failure through
                // errorCallback.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
            }

            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(this, "v2/sports/players/cricket/featured", "onError", new UrlErrorReporter(errorCallback, baseUrl, "v2/sports/players/cricket/featured", (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                // When no token is stored, the bearer value becomes "NoAuth", so the header is
                // always present.
                Request authRequest = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                request = client.newCall(authRequest);
                request.enqueue(new ApiResponseCallback(this, errorCallback, successCallback, (byte) 3));
            }
        } else {
            // When there is no internet-capable network, the error callback runs on the UI thread
            // and no request is sent.
            PlaybackUtils.runOnUiThread(this, "v2/sports/players/cricket/featured", "onError", new ErrorCallback2(errorCallback, (byte) 1));
        }
        // The field is stored even when null, so onDestroy only cancels a call that was actually
        // enqueued.
        this.featuredRequest = request;
    }

    @Override
    public final void onDestroy() {
        // Both calls are cancelled before the controller and the activity are torn down, so no
        // response arrives afterwards. secondaryRequest is never assigned in this code and only
        // cancelled here.
        Call call = this.featuredRequest;
        if (call != null) {
            call.cancel();
        }

        call = this.secondaryRequest;
        if (call != null) {
            call.cancel();
        }

        this.browseController.onDestroy();
        super.onDestroy();
    }
}

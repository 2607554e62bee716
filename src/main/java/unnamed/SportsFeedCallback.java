/*
 * Multi-purpose callback for a team picker: the byte given at construction chooses what invoke
 * does with its argument, and every branch returns the shared unit object. One mode sends a DELETE
 * for a team's favorites path. Others store the team list, redraw top games, or open a game's
 * detail screen. The default mode rebuilds the followed teams and up to three live top games from
 * a favorites response, and requests more live games when fewer than three are found. Each request
 * that is actually enqueued is added to the picker's searchHistory list.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SportsFeedCallback implements ValueTransform {

    /**
     * Selects the branch of invoke: 0 to 3 each have their own case, and any other value falls to
     * the default case, which casts its argument to ResultWrapper.
     */
    public final byte imageService;

    /**
     * Picker whose lists, dialog, activity and call list the branches read and update; it is
     * shared with the instances and listeners created below.
     */
    public final TeamPicker playbackCache;

    public SportsFeedCallback(TeamPicker playbackCache, byte imageService) {
        this.imageService = imageService;
        this.playbackCache = playbackCache;
    }

    /**
     * The argument's type depends on the mode: TeamInfo, ItemListResponse, MatchEvent or
     * ResultWrapper; mode 2 ignores it. A wrong type for the mode throws ClassCastException.
     */
    @Override
    public final Object invoke(Object query) {
        byte apiVersion = this.imageService;
        // Sent as the bearer value whenever no auth token is stored.
        String str = "NoAuth";
        UnitObject unitObject = UnitObject.INSTANCE;
        TeamPicker teamPicker = this.playbackCache;
        switch (apiVersion) {
            case 0: {
                TeamInfo teamInfo = (TeamInfo) query;
                String teamId = StandingsHelper.extractTeamRef(teamInfo);
                // A blank team reference sends nothing, and the branch still returns the unit
                // object.
                if (!StringsKt.isBlank(teamId)) {
                    BaseDrawerActivity context = teamPicker.activity;
                    String formattedPath = "v2/sports/favorites/team/".concat(teamId);
                    ObjectCallbackB listener = new ObjectCallbackB(teamPicker, teamInfo, teamId);
                    ActionDispatcher5 playerErrorRouter5 = new ActionDispatcher5((byte) 8);
                    // Capabilities of the active network are checked first; null capabilities are
                    // handled the same as a network without internet.
                    Object systemService = context.getSystemService("connectivity");
                    ConnectivityManager manager = (ConnectivityManager) systemService;
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                    Call call;
                    // 12 = NET_CAPABILITY_INTERNET
                    if (capabilities != null && capabilities.hasCapability(12)) {
                        String apiHost = context.getString(R.string.api_host);
                        // A trailing slash on the host and a leading slash on the path are both
                        // trimmed, so neither adds its own slash next to the "/" separator.
                        String baseUrl = StringsKt.trimEnd(apiHost, '/');
                        String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(formattedPath, '/'));
                        HttpUrl url;
                        // HttpUrl.get throws IllegalArgumentException for a malformed URL; that
                        // case is turned into null and goes to the error path below.
                        try {
                            url = HttpUrl.get(fullUrl);
                        } catch (IllegalArgumentException e) {
                            url = null;
                        }
                        if (url != null) {
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(url);
                            String token = AppPreferences.getAuthToken();
                            // header replaces any earlier Authorization value on this builder.
                            requestBuilder.header("Authorization", "Bearer " + (token != null ? token : str));
                            requestBuilder.delete();
                            Request request = requestBuilder.build();
                            OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                            call = httpClient.newCall(request);
                            // enqueue runs the call asynchronously, so this method returns before
                            // any response; results go to the ErrorTargetCallback built with the
                            // path, router and listener.
                            call.enqueue(new ErrorTargetCallback(context, formattedPath, playerErrorRouter5, listener, (byte) 16));
                        } else {
                            // An unparsable URL is reported on the UI thread with the host and
                            // path, and no call is created.
                            PlaybackUtils.runOnUiThread(context, formattedPath, "onError",
                                    new UrlErrorReporter(playerErrorRouter5, baseUrl, formattedPath, (byte) 0));
                            call = null;
                        }
                    } else {
                        // With no internet capability the request is never built, and the error
                        // goes to the same router on the UI thread.
                        PlaybackUtils.runOnUiThread(context, formattedPath, "onError",
                                new ErrorCallback2(playerErrorRouter5, (byte) 0));
                        call = null;
                    }
                    // Only calls that were really enqueued are recorded; both error paths leave
                    // call null.
                    if (call != null) {
                        teamPicker.searchHistory.add(call);
                    }
                }
                return unitObject;
            }
            // The team list is stored and the suggestions refreshed only while the picker can
            // show; otherwise the response is dropped.
            case 1: {
                ItemListResponse response = (ItemListResponse) query;
                if (teamPicker.canShow()) {
                    List list = response.getData();
                    // Null data becomes an empty list, so later code never sees null in allTeams.
                    teamPicker.allTeams = list == null ? EmptyList.INSTANCE : list;
                    teamPicker.updateSuggestions();
                }
                return unitObject;
            }
            // Redraws top games using the picker's current topGames; the argument is not read.
            case 2: {
                if (teamPicker.canShow()) {
                    teamPicker.updateTopGames();
                }
                return unitObject;
            }
            // The picker dialog, if one exists, is dismissed before the detail activity starts.
            case 3: {
                MatchEvent model = (MatchEvent) query;
                Activity activity = teamPicker.activity;
                Intent intent = new Intent(activity, GameDetailActivity.class);
                ViewFinder.putGameExtras(intent, model, null);
                Dialog dialog = teamPicker.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                activity.startActivity(intent);
                return unitObject;
            }
            // Handles a favorites response in three stages: followed teams, live games among the
            // favorites, and a top-up fetch when fewer than three are live.
            default: {
                ResultWrapper result = (ResultWrapper) query;
                boolean canShow = teamPicker.canShow();
                ArrayList followingTeams = teamPicker.followingTeams;
                // When the picker cannot show, or the response has no data, nothing is updated and
                // no request is made.
                if (canShow) {
                    ApiOperations data = result.getData();
                    if (data != null) {
                        Iterable favoriteTeams = data.getFavoriteTeams();
                        ArrayList teamInfoList = new ArrayList<>();
                        for (TeamGameItem item : (Iterable<TeamGameItem>) favoriteTeams) {
                            String teamId = StandingsHelper.extractTeamIdFromRefs(item);
                            TeamInfo teamInfo;
                            // Favorites whose team id is blank are dropped and not added to the
                            // followed list.
                            if (StringsKt.isBlank(teamId)) {
                                teamInfo = null;
                            } else {
                                // The extracted id fills the first three TeamInfo fields.
                                teamInfo = new TeamInfo(teamId, teamId, teamId, item.getTeamName(), item.getShortName(),
                                        item.getLogoUrl(), null, item.getLeagueName(), item.getSportName());
                            }
                            if (teamInfo != null) {
                                teamInfoList.add(teamInfo);
                            }
                        }
                        // The followed list is cleared and refilled in place, so holders of the
                        // same list object see the new contents.
                        followingTeams.clear();
                        followingTeams.addAll(teamInfoList);
                        teamPicker.updateFollowingSection();
                        // A second pass over the same favorites collects each non-null game,
                        // keeping the favorites order.
                        Iterable favoriteTeams2 = data.getFavoriteTeams();
                        ArrayList games = new ArrayList<>();
                        for (TeamGameItem item : (Iterable<TeamGameItem>) favoriteTeams2) {
                            MatchEvent game = item.getGame();
                            if (game != null) {
                                games.add(game);
                            }
                        }
                        ArrayList liveGames = new ArrayList<>();
                        int size = games.size();
                        int index = 0;
                        while (index < size) {
                            Object game = games.get(index);
                            index++;
                            MatchStatus status = ((MatchEvent) game).getStatus();
                            // A game counts as live only when its status is non-null and isLive
                            // returns true.
                            if (status != null && status.isLive()) {
                                liveGames.add(game);
                            }
                        }
                        // The first three live games in favorites order become topGames. For
                        // example, one live game gives a size of 1, so missing is 2 and two more
                        // are requested.
                        if ((teamPicker.topGames = CollectionsKt.take(liveGames, 3)).size() < 3) {
                            int missing = 3 - teamPicker.topGames.size();
                            if (missing <= 0) {
                                teamPicker.updateTopGames();
                            } else {
                                // fetch live games to fill the remaining slots, skipping those already shown
                                Iterable topGames = teamPicker.topGames;
                                // The ids of the games already chosen are collected into a set
                                // that goes to the dispatcher together with the missing count.
                                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topGames, 10));
                                for (MatchEvent game : (Iterable<MatchEvent>) topGames) {
                                    ids.add(game.getId());
                                }
                                Set schedules = CollectionsKt.toSet(ids);
                                BaseDrawerActivity context = teamPicker.activity;
                                ActionDispatcher4 searchCallbacks4 = new ActionDispatcher4(teamPicker, missing, schedules, (byte) 5);
                                // A mode-2 instance of this class is passed to the response router
                                // and to both error paths; when invoked, it only redraws top games
                                // if the picker can show.
                                SportsFeedCallback intentHandler3 = new SportsFeedCallback(teamPicker, (byte) 2);
                                Object systemService = context.getSystemService("connectivity");
                                ConnectivityManager manager = (ConnectivityManager) systemService;
                                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                                Call call;
                                if (capabilities != null && capabilities.hasCapability(12)) {
                                    String apiHost = context.getString(R.string.api_host);
                                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                                    String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/live", '/'));
                                    HttpUrl url = null;
                                    try {
                                        url = HttpUrl.get(fullUrl);
                                    } catch (IllegalArgumentException e) {}
                                    if (url != null) {
                                        Request.Builder requestBuilder = new Request.Builder();
                                        requestBuilder.url(url);
                                        String token = AppPreferences.getAuthToken();
                                        // Builds a GET request to the live-games path with the
                                        // same bearer token, or NoAuth as the fallback.
                                        Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token != null ? token : str)).build();
                                        OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                                        call = httpClient.newCall(request);
                                        // Runs asynchronously; the picker is not redrawn here,
                                        // only through the callbacks given to the router.
                                        call.enqueue(new ResponseRouter(context, intentHandler3, searchCallbacks4, (byte) 23));
                                    } else {
                                        PlaybackUtils.runOnUiThread(context, "v2/sports/live", "onError",
                                                new UrlErrorReporter(intentHandler3, baseUrl, "v2/sports/live", (byte) 1));
                                        call = null;
                                    }
                                } else {
                                    PlaybackUtils.runOnUiThread(context, "v2/sports/live", "onError",
                                            new ErrorCallback2(intentHandler3, (byte) 1));
                                    call = null;
                                }
                                // The live-games call joins searchHistory only when it was
                                // enqueued.
                                if (call != null) {
                                    teamPicker.searchHistory.add(call);
                                }
                            }
                        } else {
                            // Three live games are already found, so the top games are drawn
                            // without any extra request.
                            teamPicker.updateTopGames();
                        }
                    }
                }
                return unitObject;
            }
        }
    }
}

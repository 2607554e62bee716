/*
 * ViewModel behind a sports game detail screen. It holds a GameDetailUiState and issues
 * authenticated requests against the api_host resource: a GET each for the game, its channels and
 * its leaderboard, and a POST to favourite a team. Each load cancels its previous Call and stores
 * the new one, so onCleared can cancel all three. The leaderboard needs a league id, which comes
 * from cachedLeagueId or from a game detail already in the state. The game load therefore normally
 * comes first. Results reach callback objects selected by byte codes.
 */
package unnamed;

import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.SportsCanonicalKt;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.SportsGameDetail;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class SportsGameViewModel extends androidx.lifecycle.ViewModel {

    /**
     * Initial state has the two loading flags set and no game, channels, leaderboard or error.
     */
    public final MutableState _state = SentinelStates.wrap(new GameDetailUiState(true, true, null, null, false, false, null, false, false, null));
    public final MutableState stateHolder = _state;
    public String sport = "";
    public String eventId = "";
    public String cachedLeagueId;
    public Call gameCall;
    public Call leaderboardCall;
    public Call channelsCall;
    public WeakReference activityRef;
    public boolean refreshing;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final short refreshDelay = 10000;
    public final RunnableTask refreshRunnable = new RunnableTask(this, (byte) 14);

    /**
     * Cancels whichever of the three tracked calls exist, stops the refresh loop by clearing the
     * flag and removing every pending runnable and message from the main-thread handler, and drops
     * the activity reference.
     */
    @Override
    public final void onCleared() {
        if (gameCall != null) {
            gameCall.cancel();
        }
        if (channelsCall != null) {
            channelsCall.cancel();
        }
        if (leaderboardCall != null) {
            leaderboardCall.cancel();
        }
        refreshing = false;
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacksAndMessages(null);
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = null;
    }

    /**
     * For eventId 401 and league nba, the path becomes v2/sports/game/401/channels?leagueId=nba,
     * and the leagueId query is left off when getLeagueId returns null.
     */
    public final void loadChannels(BaseDrawerActivity activity) {
        Call pendingCall;
        if (channelsCall != null) {
            channelsCall.cancel();
        }
        StringBuilder path = new StringBuilder("v2/sports/game/" + eventId + "/channels");
        String leagueId = getLeagueId();
        if (leagueId != null) {
            path.append("?leagueId=".concat(leagueId));
        }
        String url = path.toString();
        GameDetailCallback cb = new GameDetailCallback(this, (byte) 2);
        GameDetailCallback onErrorCb = new GameDetailCallback(this, (byte) 3);
        Object object = activity.getSystemService("connectivity");
        object.getClass();
        ConnectivityManager manager = (ConnectivityManager) object;
        Network active = manager.getActiveNetwork();
        NetworkCapabilities caps = manager.getNetworkCapabilities(active);
        // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, caps is null, and the
        // error callback is posted instead of sending a request.
        if (caps != null && caps.hasCapability(12)) {
            String apiHost = activity.getString(R.string.api_host);
            apiHost.getClass();
            // Trimming the host's trailing slash and the path's leading slash keeps either string
            // from doubling the "/" separator passed to join.
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String joined = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(url, '/'));
            HttpUrl httpUrl = null;
            // HttpUrl.get throws IllegalArgumentException for a malformed URL. Catching it leaves
            // httpUrl null, so the branch below reports the bad URL through the error callback
            // instead of crashing.
            try {
                HttpUrl built = HttpUrl.get(joined);
                httpUrl = built;
            } catch (IllegalArgumentException ignoredEx) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(activity, url, "onError", new UrlErrorReporter(onErrorCb, baseUrl, url, (byte) 1));
                pendingCall = null;
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                // With no stored token, the header is still sent, as "Bearer NoAuth".
                String tokenOrFallback = authToken != null ? authToken : "NoAuth";
                Request request = builder.addHeader("Authorization", "Bearer ".concat(tokenOrFallback)).build();
                OkHttpClient deviceService = PlaybackUtils.getHttpClient();
                Call call = deviceService.newCall(request);
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, url, onErrorCb, cb, (byte) 1);
                call.enqueue(handler);
                pendingCall = call;
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, url, "onError", new ErrorCallback2(onErrorCb, (byte) 1));
            pendingCall = null;
        }
        // Stored even when null, so the next call and onCleared only ever cancel the latest
        // request.
        channelsCall = pendingCall;
    }

    /**
     * The success callback is built with the activity and the error callback with
     * previousLiveData. The flow mirrors loadChannels, but without the /channels suffix.
     */
    public final void loadGame(boolean showLoading, BaseDrawerActivity activity, SportsFixture previousLiveData) {
        Call call;
        if (gameCall != null) {
            gameCall.cancel();
        }
        // copy takes every field by position. Only the first (loading) is set to true, and the
        // others are passed through unchanged.
        if (showLoading) {
            GameDetailUiState s = (GameDetailUiState) _state.getValue();
            _state.updateState(null, s.copy(true, s.isChannelsLoading(), s.getGameDetail(), s.getChannels(), s.isHomeFollowed(), s.isAwayFollowed(), s.getGolfLeaderboard(), s.getGolfLeaderboardLoading(), s.getGolfLeaderboardLive(), s.getError()));
        }
        StringBuilder path = new StringBuilder("v2/sports/game/" + eventId);
        String leagueId = getLeagueId();
        if (leagueId != null) {
            path.append("?leagueId=".concat(leagueId));
        }
        String url = path.toString();
        MultiCallback useProviderCb = new MultiCallback(this, activity, (byte) 12);
        MultiCallback onErrorCb = new MultiCallback(this, previousLiveData, (byte) 13);
        Object object = activity.getSystemService("connectivity");
        object.getClass();
        ConnectivityManager manager = (ConnectivityManager) object;
        Network active = manager.getActiveNetwork();
        NetworkCapabilities caps = manager.getNetworkCapabilities(active);
        if (caps != null && caps.hasCapability(12)) {
            String apiHost = activity.getString(R.string.api_host);
            apiHost.getClass();
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String joined = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(url, '/'));
            HttpUrl httpUrl = null;
            try {
                HttpUrl built = HttpUrl.get(joined);
                httpUrl = built;
            } catch (IllegalArgumentException ignoredEx) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(activity, url, "onError", new UrlErrorReporter(onErrorCb, baseUrl, url, (byte) 1));
                call = null;
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                String tokenOrFallback = authToken != null ? authToken : "NoAuth";
                Request request = builder.addHeader("Authorization", "Bearer ".concat(tokenOrFallback)).build();
                OkHttpClient deviceService = PlaybackUtils.getHttpClient();
                call = deviceService.newCall(request);
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, url, onErrorCb, useProviderCb, (byte) 2);
                call.enqueue(handler);
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, url, "onError", new ErrorCallback2(onErrorCb, (byte) 1));
            call = null;
        }
        gameCall = call;
    }

    /**
     * Without a league id, no request is made. The running leaderboardCall is not cancelled
     * either, and with showLoading the leaderboard-loading flag (the eighth copy argument) is set
     * to false so the screen does not keep waiting.
     */
    public final void loadLeaderboard(boolean showLoading, BaseDrawerActivity activity) {
        Call call;
        String leagueId = getLeagueId();
        if (leagueId == null) {
            if (showLoading) {
                GameDetailUiState s = (GameDetailUiState) _state.getValue();
                _state.updateState(null, s.copy(s.isLoading(), s.isChannelsLoading(), s.getGameDetail(), s.getChannels(), s.isHomeFollowed(), s.isAwayFollowed(), s.getGolfLeaderboard(), false, s.getGolfLeaderboardLive(), s.getError()));
                return;
            }
            return;
        }
        if (leaderboardCall != null) {
            leaderboardCall.cancel();
        }
        if (showLoading) {
            GameDetailUiState s = (GameDetailUiState) _state.getValue();
            _state.updateState(null, s.copy(s.isLoading(), s.isChannelsLoading(), s.getGameDetail(), s.getChannels(), s.isHomeFollowed(), s.isAwayFollowed(), s.getGolfLeaderboard(), true, s.getGolfLeaderboardLive(), s.getError()));
        }
        // Always carries the league and a limit of 5, for example
        // v2/sports/game/401/leaderboard?leagueId=nba&limit=5.
        String url = "v2/sports/game/" + eventId + "/leaderboard?leagueId=" + leagueId + "&limit=5";
        GameDetailCallback cb = new GameDetailCallback(this, (byte) 0);
        GameDetailCallback onErrorCb = new GameDetailCallback(this, (byte) 1);
        Object object = activity.getSystemService("connectivity");
        object.getClass();
        ConnectivityManager manager = (ConnectivityManager) object;
        Network active = manager.getActiveNetwork();
        NetworkCapabilities caps = manager.getNetworkCapabilities(active);
        if (caps != null && caps.hasCapability(12)) {
            String apiHost = activity.getString(R.string.api_host);
            apiHost.getClass();
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String joined = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(url, '/'));
            HttpUrl httpUrl = null;
            try {
                HttpUrl built = HttpUrl.get(joined);
                httpUrl = built;
            } catch (IllegalArgumentException ignoredEx) {
            }
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(activity, url, "onError", new UrlErrorReporter(onErrorCb, baseUrl, url, (byte) 1));
                call = null;
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(httpUrl);
                String authToken = AppPreferences.getAuthToken();
                String tokenOrFallback = authToken != null ? authToken : "NoAuth";
                Request request = builder.addHeader("Authorization", "Bearer ".concat(tokenOrFallback)).build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                call = httpClient.newCall(request);
                ApiResponseHandler2 handler = new ApiResponseHandler2(activity, url, onErrorCb, cb, (byte) 3);
                call.enqueue(handler);
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, url, "onError", new ErrorCallback2(onErrorCb, (byte) 1));
            call = null;
        }
        leaderboardCall = call;
    }

    /**
     * cachedLeagueId wins when set. Otherwise the key is derived from the current state's game,
     * fixture and league, and null comes back if any of them is missing. The derived value is not
     * written back to cachedLeagueId.
     */
    public final String getLeagueId() {
        String leagueId = cachedLeagueId;
        if (leagueId != null) {
            return leagueId;
        }
        String result = null;
        SportsGameDetail gameDetail = ((GameDetailUiState) _state.getValue()).getGameDetail();
        if (gameDetail != null) {
            SportsFixture event = gameDetail.getFixture();
            if (event != null) {
                FixtureLeague competitor = event.getLeague();
                if (competitor != null) {
                    result = SportsCanonicalKt.identityKey(competitor);
                }
            }
        }
        return result;
    }

    /**
     * isFavorite true goes through AnalyticsClient.addTeamFavorite. false builds and POSTs a TeamRef
     * to v2/sports/favorites/team here. refreshAfter is handed to the callback in both branches.
     */
    public final void postFavoriteTeam(BaseDrawerActivity activity, String teamId, String teamName, String shortName, String logoUrl, String leagueName, boolean isFavorite, boolean refreshAfter) {
        activity.getClass();
        if (isFavorite) {
            FavoriteCallback cb = new FavoriteCallback(refreshAfter, this, (byte) 0);
            AnalyticsClient.addTeamFavorite(activity, teamId, cb, new ValueMapper((byte) 24));
            return;
        } else {
            // teamId fills three fields and logoUrl fills two. sport comes from this view
            // model and is "" until something sets it.
            TeamRef data = new TeamRef(teamId, teamId, teamId, teamName, shortName, this.sport, logoUrl, logoUrl, leagueName);
            FavoriteCallback cb2 = new FavoriteCallback(refreshAfter, this, (byte) 1);
            ValueMapper onErrorCb = new ValueMapper((byte) 25);
            DispatchFunction api = new DispatchFunction(activity, cb2, (byte) 9);
            Object systemService = activity.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            NetworkCapabilities nc = manager.getNetworkCapabilities(manager.getActiveNetwork());
            // This POST is not kept in a field, so neither onCleared nor a later call can cancel
            // it.
            if (nc == null || !nc.hasCapability(12)) {
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new ErrorCallback2(onErrorCb, (byte) 3));
                return;
            }
            String apiHost = activity.getString(R.string.api_host);
            apiHost.getClass();
            String baseUrl = StringsKt.trimEnd(apiHost, '/');
            String joined = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/sports/favorites/team", '/'));
            HttpUrl httpUrl = null;
            try {
                httpUrl = HttpUrl.get(joined);
            } catch (IllegalArgumentException ignoredEx) {}
            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/team", "onError", new UrlErrorReporter(onErrorCb, baseUrl, "v2/sports/favorites/team", (byte) 3));
                return;
            }
            // The body is the Gson JSON of the TeamRef, sent with the content type
            // application/json; charset=utf-8.
            String json = PlaybackUtils.getGson().toJson(data);
            MediaType parsed = MediaType.get("application/json; charset=utf-8");
            json.getClass();
            RequestBody body = RequestBody.create(json, parsed);
            Request.Builder builder = new Request.Builder();
            builder.url(httpUrl);
            String authToken = AppPreferences.getAuthToken();
            builder.addHeader("Authorization", "Bearer ".concat(authToken != null ? authToken : "NoAuth"));
            builder.method("POST", body);
            Request request = builder.build();
            OkHttpClient deviceService = PlaybackUtils.getHttpClient();
            Call call = deviceService.newCall(request);
            ResponseRouter handler = new ResponseRouter(activity, onErrorCb, api, (byte) 18);
            call.enqueue(handler);
            return;
        }
    }
}

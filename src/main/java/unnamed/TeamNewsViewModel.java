/*
 * Holds a team page's profile state and loads the team's news list, either from a shared in-memory
 * cache or over HTTP with OkHttp. loadTeamNews resolves a "tm_" team id and either puts a fresh
 * cache entry straight into state, or marks state as loading and enqueues an authorized request
 * whose callbacks go through TeamNewsRequest and ActionDispatcher3. Each in-flight call is kept in
 * a pending field so that a new load or onCleared can cancel it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class TeamNewsViewModel extends androidx.lifecycle.ViewModel {
    public Call pendingRequest;
    public Call pendingFetch;
    public Call pendingNews;
    /**
     * state and stateFlow are the same MutableState instance, so an update made through either is
     * seen through both.
     */
    public final MutableState state;
    public final MutableState stateFlow;
    /**
     * Fallback id used when loadTeamNews gets no usable id; it starts empty, which fails the
     * prefix check and ends the load.
     */
    public String teamId;
    public String teamName;
    public String apiBase;
    public String apiPath;

    public TeamNewsViewModel() {
        MutableState value = SentinelStates.wrap(new TeamProfileState(63, false, false));
        state = value;
        stateFlow = value;
        teamId = "";
        teamName = "";
        apiBase = "";
        apiPath = "";
    }

    @Override
    public final void onCleared() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        if (pendingFetch != null) {
            pendingFetch.cancel();
        }
        if (pendingNews != null) {
            pendingNews.cancel();
        }
    }

    public final void loadTeamNews(TeamActivityPage activity, String clubName, String espnTeamId) {
        String teamId;

        // Any earlier news call is cancelled before this one starts, so pendingNews tracks at most
        // one.
        if (pendingNews != null) {
            pendingNews.cancel();
        }

        // Use the given id if it is a "tm_" id, otherwise fall back to the stored one.
        teamId = espnTeamId;
        // The check is case-sensitive: "123" or "TM_5" is dropped and the stored id is tried
        // instead; if that fails too, the method returns and leaves state unchanged.
        if (teamId != null && !StringsKt.startsWith(teamId, "tm_", false)) {
            teamId = null;
        }
        if (teamId == null) {
            teamId = this.teamId;
            if (!StringsKt.startsWith(teamId, "tm_", false)) {
                teamId = null;
            }
            if (teamId == null) {
                return;
            }
        }

        // Cached news lists are reused for up to ten minutes.
        String cacheKey = "sports:".concat(teamId);
        HashMap newsCache = NewsCache.entries;
        List cachedItems;
        // NewsCache.entries is a shared HashMap, so the read and the removal of an expired entry
        // both happen under its lock.
        synchronized (newsCache) {
            NewsCacheEntry entry = (NewsCacheEntry) newsCache.get(cacheKey);
            if (entry != null) {
                if (System.currentTimeMillis() - entry.timestamp <= 600000L) {
                    cachedItems = entry.items;
                } else {
                    newsCache.remove(cacheKey);
                    cachedItems = null;
                }
            } else {
                cachedItems = null;
            }
        }
        if (cachedItems != null) {
            cachedItems.size();
            MutableState mutableState = this.state;
            mutableState.updateState(null, TeamProfileState.copy((TeamProfileState) mutableState.getValue(), null, false, null, cachedItems, false, 15));
            return;
        }

        MutableState mutableState2 = this.state;
        // The loading state is set only on a cache miss and before the network check, so the
        // offline path also starts from loading.
        mutableState2.updateState(null, TeamProfileState.copy((TeamProfileState) mutableState2.getValue(), null, false, null, null, true, 31));
        String path;
        try {
            // For id "tm_7" and club "Real Madrid" this gives
            // "v2/sports/team/tm_7/news?teamName=Real+Madrid&limit=12".
            path = "v2/sports/team/" + teamId + "/news?teamName=" + URLEncoder.encode(clubName, "UTF-8") + "&limit=12";
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch is not expected to run;
            // sneakyThrow rethrows the exception unchecked.
            throw sneakyThrow(e);
        }
        TeamNewsRequest teamNewsRequest = new TeamNewsRequest(teamId, this);
        ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(this, (byte) 19);
        Object systemService = activity.getSystemService("connectivity");
        systemService.getClass();
        NetworkCapabilities capabilities = ((ConnectivityManager) systemService).getNetworkCapabilities(((ConnectivityManager) systemService).getActiveNetwork());
        Call call = null;
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET; without an active network
        // that offers it, no request is made and pendingNews ends as null.
        if (capabilities == null || !capabilities.hasCapability(12)) {
            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(actionDispatcher3, (byte) 1));
        } else {
            String baseUrl = activity.getString(R.string.api_host);
            baseUrl.getClass();
            String rawBase = StringHelpers.substringBeforeLast(baseUrl, '/');
            String urlString = UrlJoiner.join(rawBase, "/", StringHelpers.substringAfter(path, '/'));
            HttpUrl publicUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a malformed URL; the resulting
                // null sends the error to the reporter along with the base and the path.
                publicUrl = HttpUrl.get(urlString);
            } catch (IllegalArgumentException ignored) {
            }
            if (publicUrl == null) {
                PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(actionDispatcher3, rawBase, path, (byte) 1));
            } else {
                Request.Builder requestBuilder3 = new Request.Builder();
                requestBuilder3.url(publicUrl);
                String authToken = AppPreferences.getAuthToken();
                // Without a stored token the header reads "Bearer NoAuth".
                Request authorization = requestBuilder3.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                call = httpClient.newCall(authorization);
                call.enqueue(new ErrorTargetCallback(activity, path, actionDispatcher3, teamNewsRequest, (byte) 17));
            }
        }

        this.pendingNews = call;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

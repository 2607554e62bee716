/*
 * ViewModel that requests a sports player profile over HTTP and publishes results through
 * profileState, which state exposes under a second name. loadProfile checks the id, publishes a
 * new ProfileState with its first flag set, and cancels the previous activeCall. It then builds a
 * relative path with optional query parameters and either enqueues an OkHttp call or posts the
 * error callback to the UI thread. onCleared cancels whichever of the three held calls is
 * non-null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.fenvarex.player.R;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ProfileLoader extends ViewModel {
    public final MutableState profileState = SentinelStates.wrap(new ProfileState(false, null, false, null, 31));

    public final MutableState state = profileState;

    public Call activeCall;

    public Call pendingCall;

    public Call retryCall;

    @Override
    public final void onCleared() {
        Call call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
        Call call2 = this.pendingCall;
        if (call2 != null) {
            call2.cancel();
        }
        Call call3 = this.retryCall;
        if (call3 != null) {
            call3.cancel();
        }
    }

    public final void loadProfile(BaseDrawerActivity activity, String playerId, String name, String team, String sport) {
        String trimmedId = StringsKt.trim(playerId).toString();
        Call newCall = null;
        // Only ids starting with "pl_" after trimming, matched case-sensitively, go on. Any other
        // id publishes an unavailable message and returns without touching activeCall.
        if (!StringsKt.startsWith(trimmedId, "pl_", false)) {
            trimmedId = null;
        }
        if (trimmedId == null) {
            MutableState mutableState = this.profileState;
            ProfileState profileState = new ProfileState(false, null, false, "Player profile unavailable", 22);
            mutableState.updateState(null, profileState);
            return;
        }
        MutableState mutableState2 = this.profileState;
        ProfileState profileState2 = new ProfileState(true, null, false, null, 30);
        mutableState2.updateState(null, profileState2);
        // The previous request is cancelled before a new one is built, so activeCall only ever
        // refers to the latest one.
        Call call = this.activeCall;
        if (call != null) {
            call.cancel();
        }
        ArrayList<String> params = new ArrayList<>();
        // Each of name, team and sport is added only when it is non-null and not blank after
        // trimming, and it is URI-encoded; " ice hockey " becomes sport=ice%20hockey.
        if (name != null) {
            String trimmedName = StringsKt.trim(name).toString();
            if (!StringsKt.isBlank(trimmedName)) {
                params.add("name=" + Uri.encode(trimmedName));
            }
        }
        if (team != null) {
            String trimmedTeam = StringsKt.trim(team).toString();
            if (!StringsKt.isBlank(trimmedTeam)) {
                params.add("team=" + Uri.encode(trimmedTeam));
            }
        }
        if (sport != null) {
            String trimmedSport = StringsKt.trim(sport).toString();
            if (!StringsKt.isBlank(trimmedSport)) {
                params.add("sport=" + Uri.encode(trimmedSport));
            }
        }
        // With no parameters this is the bare profile path. Otherwise the parameters join with &
        // after ?, giving v2/sports/players/pl_7/profile?sport=ice%20hockey.
        String path = params.isEmpty() ? RequestFactory.concat3("v2/sports/players/", trimmedId, "/profile") : "v2/sports/players/" + trimmedId + "/profile?" + CollectionsKt.joinToString(params, "&", "", "", -1, "...", null);
        DispatchFunction onSuccess = new DispatchFunction(this, activity, (byte) 2);
        TeamProfileCallback onError = new TeamProfileCallback(this, (byte) 0);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Without an active network reporting the internet capability, no request is made and the
        // error callback is posted instead.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // Trailing slashes are trimmed from the configured host and leading ones from the path
            // before the two are joined with "/".
            String host = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
            String url = UrlJoiner.join(host, "/", StringsKt.trimStart(path, '/'));
            HttpUrl parsedUrl = null;
            try {
                parsedUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException e) {
                // an unparsable URL is reported through the error callback below
            }
            if (parsedUrl == null) {
                PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorRunnable(onError, host, path, (byte) 1));
            } else {
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(parsedUrl);
                String token = AppPreferences.getAuthToken();
                // A missing token still sends the header, with the literal NoAuth after Bearer.
                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                newCall = client.newCall(request);
                newCall.enqueue(new ProfileResponseCallback(activity, path, onError, onSuccess, (byte) 1));
            }
        } else {
            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
        }
        // Becomes null when nothing was enqueued (no network or an unparsable URL), which drops
        // the reference to the request cancelled above.
        this.activeCall = newCall;
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.R;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class BookmarkLoader implements ValueTransform {

    public final long mediaId;
    public final ActiveMediaActivity activity;
    public final String title;
    public final boolean flag;

    public BookmarkLoader(long mediaId, ActiveMediaActivity activity, String title, boolean flag) {
        this.mediaId      = mediaId;
        this.activity     = activity;
        this.title        = title;
        this.flag         = flag;
    }

    @Override
    public final Object invoke(Object o) {
        Callback4 cb = (Callback4) o;

        // Acts only while mediaId still equals activity.sortRequestCounter and the watchlist
        // category is selected. Otherwise nothing runs and UnitObject.INSTANCE is returned.
        if (mediaId == activity.sortRequestCounter) {
            if (Intrinsics.areEqual(activity.selectedCategoryId, "watchlist")) {
                // Any earlier pendingRequest is cancelled before a new one is stored.
                if (activity.pendingRequest != null) {
                    activity.pendingRequest.cancel();
                }

                WatchlistLoadAction loadAction = new WatchlistLoadAction(
                        mediaId, activity, title, cb, flag);

                WatchlistFilter watchlistFilter = new WatchlistFilter(
                        mediaId, activity, (byte) 0);

                Object systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE);

                ConnectivityManager cm = (ConnectivityManager) systemService;
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                Call pendingCall = null;

                // If there is no active network, or it lacks the internet capability, the error
                // goes through runOnUiThread and pendingCall stays null.
                if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    PlaybackUtils.runOnUiThread(activity,
                            "v2/bookmarks",
                            "onError",
                            new ErrorCallback2(
                                    watchlistFilter,
                                    (byte) 1));
                } else {
                    String baseHost = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
                    String endpoint = StringsKt.trimStart("v2/bookmarks", '/');
                    String fullUrl = UrlJoiner.
                            concat(baseHost, "/", endpoint);

                    HttpUrl url = null;
                    // A malformed host makes the parse throw IllegalArgumentException. That
                    // becomes a null url, which is reported through UrlErrorReporter.
                    try {
                        url = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                        url = null;
                    }

                    if (url == null) {
                        PlaybackUtils.runOnUiThread(activity,
                                "v2/bookmarks",
                                "onError",
                                new UrlErrorReporter(
                                        watchlistFilter,
                                        baseHost,
                                        "v2/bookmarks",
                                        (byte) 1));
                    } else {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);

                        // With no stored token the header is still sent, as "Authorization: Bearer
                        // NoAuth".
                        String authToken = AppPreferences.getAuthToken();
                        if (authToken == null) authToken = "NoAuth";

                        String header = "Authorization";

                        Request request =
                                requestBuilder.addHeader(header, "Bearer ".concat(authToken)).build();

                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        Call call = client.newCall(request);
                        call.enqueue(new DiskCacheWriter(
                                activity, watchlistFilter, loadAction, (byte) 11));
                        pendingCall = call;
                    }
                }

                // Assigned on every path through this branch, so after an offline or bad-URL
                // failure pendingRequest is null.
                activity.pendingRequest = pendingCall;
            }
        }

        return UnitObject.INSTANCE;
    }
}

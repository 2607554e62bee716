/*
 * Sends the user's favorites layout to the server once watchlist data arrives. invoke first checks
 * through SequenceTracker whether its request id is still current, and if not it only resumes the
 * repository. Otherwise it builds the layout with FavoritesLayoutFactory, stores a failure message
 * on the repository, or checks connectivity before building an authorized JSON PATCH to the
 * bookmarks layout endpoint. The call is enqueued on the shared OkHttp client, and TaskHub gets
 * the activity and the success, error and action callbacks; offline and URL errors are posted to
 * the UI thread. invoke returns UnitObject.INSTANCE on every path.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.FavoritesLayoutRequest;
import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistDataResponse;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

// Builds the favorites layout and sends it to the server as a PATCH request
public final class FavoritesLayoutSender implements ValueTransform {

    /**
     * Checked against SequenceTracker to drop stale runs, and passed on to the response handler
     * and fetch function so they can tag their work with it.
     */
    public final long requestId;
    public final BookmarkTask repository;
    public final LeagueFilter callback;
    /**
     * Passed only to BookmarksFetchFunction; this class makes a single attempt itself.
     */
    public final int retries;
    /**
     * Passed only to FavoritesLayoutFactory.create.
     */
    public final long delayMs;

    public FavoritesLayoutSender(long requestId, BookmarkTask repository, LeagueFilter callback, int retries, long delayMs) {
        this.requestId = requestId;
        this.repository = repository;
        this.callback = callback;
        this.retries = retries;
        this.delayMs = delayMs;
    }

    @Override
    public final Object invoke(Object obj) {
        LeagueFilter callback = this.callback;
        long delayMs = this.delayMs;
        WatchlistDataResponse data = (WatchlistDataResponse) obj;
        data.getClass();
        long requestId = this.requestId;
        // When this returns false, a newer request has taken over, so the repository is resumed
        // and nothing is built or sent.
        boolean current = SequenceTracker.isAtOrAfterCurrent(requestId);
        BookmarkTask repository = this.repository;
        UnitObject unit = UnitObject.INSTANCE;
        if (!current) {
            repository.resume();
            return unit;
        }
        Object result;
        // Any Throwable from the factory becomes a FailureResult, so one null check below
        // separates the success path from the error path.
        try {
            result = FavoritesLayoutFactory.create(data, delayMs, callback);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        Throwable error = result instanceof FailureResult ? ((FailureResult) result).cause : null;
        if (error == null) {
            FavoritesLayoutRequest favoritesLayout = (FavoritesLayoutRequest) result;
            // The repository's lock must be a TextSettings whose holder is a BaseDrawerActivity;
            // otherwise these casts throw ClassCastException.
            TextSettings textSettings = (TextSettings) repository.lock;
            FavoritesResponseHandler savedCallback = new FavoritesResponseHandler(requestId, repository, favoritesLayout, (byte) 1);
            BookmarksFetchFunction callbackAdapter = new BookmarksFetchFunction(requestId, repository, callback, this.retries, (byte) 1);
            BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) textSettings.holder;
            // The success path combines the saved-layout handler with the fetch function; errors
            // and actions reach the fetch function through their own wrappers.
            MultiCallback multiCallback = new MultiCallback(savedCallback, callbackAdapter, (byte) 4);
            CallbackAdapter errorRelay = new CallbackAdapter(callbackAdapter, (byte) 1);
            ActionDispatcher actionDispatcher = new ActionDispatcher(callbackAdapter, (byte) 0);
            Object systemService = baseDrawerActivity.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            // With no active network, getNetworkCapabilities returns null, and the request falls
            // through to the offline error posted below.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                String string = baseDrawerActivity.getString(R.string.api_host);
                string.getClass();
                // The host loses its trailing '/' and the path its leading '/', and UrlJoiner.join
                // gets them with "/" as a separate argument.
                String trimTrailing = StringsKt.trimEnd(string, '/');
                String join = UrlJoiner.join(trimTrailing, "/", StringsKt.trimStart("v2/bookmarks/layout", '/'));
                HttpUrl apiUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL; it is
                    // swallowed here and the null is reported through UrlErrorReporter below.
                    apiUrl = HttpUrl.get(join);
                } catch (IllegalArgumentException ignored) {
                }
                if (apiUrl == null) {
                    PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/bookmarks/layout", "onError",
                            new UrlErrorReporter(errorRelay, trimTrailing, "v2/bookmarks/layout", (byte) 2));
                } else {
                    String json = PlaybackUtils.getGson().toJson(favoritesLayout);
                    MediaType contentType = MediaType.get("application/json; charset=utf-8");
                    json.getClass();
                    RequestBody encodeBody = RequestBody.create(json, contentType);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(apiUrl);
                    String authToken = AppPreferences.getAuthToken();
                    // With no stored token, the header becomes "Bearer NoAuth" instead of leaving
                    // out Authorization.
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken));
                    requestBuilder.method("PATCH", encodeBody);
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    // enqueue returns at once; the response or failure reaches TaskHub on OkHttp's
                    // callback thread.
                    httpClient.newCall(request).enqueue(new TaskHub(baseDrawerActivity, errorRelay, multiCallback, actionDispatcher, (byte) 8));
                }
            } else {
                PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/bookmarks/layout", "onError", new ErrorCallback2(errorRelay, (byte) 2));
            }
        } else {
            String message = error.getMessage();
            // A cause with a null message still leaves a readable error: "Invalid Favorites
            // layout".
            repository.setError(message == null ? "Invalid Favorites layout" : message);
        }
        return unit;
    }
}

/*
 * Serves as a one-argument callback whose behaviour is picked by mode. Mode 0 takes a
 * sort-preference revision and, if it is valid, sends an authenticated GET for v2/bookmarks on the
 * API host. Any other mode takes the code and label of a failed request and picks one path:
 * reorder the bookmarks, reload the sort preference once, report the error, or resume. Both paths
 * first check SequenceTracker.isAtOrAfterCurrent(listId); when that check fails the handler is
 * only resumed. retryCount is handed on to the reload, which limits a 409 to a single retry.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class BookmarksFetchFunction implements ValueTransform {
    public final byte mode;
    public final long listId;
    public final BookmarkTask handler;
    public final LeagueFilter target;
    public final int retryCount;

    public BookmarksFetchFunction(long listId, BookmarkTask handler, LeagueFilter target, int retryCount, byte mode) {
        this.mode = mode;
        this.listId = listId;
        this.handler = handler;
        this.target = target;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (b) {
            // Mode 0 receives the sort preference and fetches the bookmarks; other modes handle a failed request.
            case 0: {
                OptionRevision response = (OptionRevision) obj;
                BookmarkTask handler = this.handler;
                // A failed check sends no request; the handler is only resumed.
                if (!SequenceTracker.isAtOrAfterCurrent(this.listId)) {
                    handler.resume();
                } else {
                    Callback4 sortOption = WatchlistSort.findSortOption(response);
                    // A negative revision or no matching sort option is reported through setError
                    // instead of fetching.
                    if (response.getRevision() >= 0L && sortOption != null) {
                        long revision = response.getRevision();
                        TextSettings textSettings = (TextSettings) handler.lock;
                        // The revision goes to the success sender; the error adapters below share
                        // one VisibilityFunction built for this listId.
                        FavoritesLayoutSender favoritesLayoutSender = new FavoritesLayoutSender(this.listId, handler, this.target, this.retryCount, revision);
                        VisibilityFunction visibilityFunction = new VisibilityFunction(handler, this.listId, (byte) 1);
                        BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) textSettings.holder;
                        CallbackAdapter callbackAdapter = new CallbackAdapter(favoritesLayoutSender, (byte) 5);
                        CallbackAdapter callbackAdapter2 = new CallbackAdapter(visibilityFunction, (byte) 6);
                        ActionDispatcher actionDispatcher = new ActionDispatcher(visibilityFunction, (byte) 3);
                        Object systemService = baseDrawerActivity.getSystemService("connectivity");
                        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // Capability 12 is NET_CAPABILITY_INTERNET; with no active network that
                        // has it, the error callback runs on the UI thread and nothing is sent.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            String apiHost = baseDrawerActivity.getString(R.string.api_host);
                            // The trailing '/' is trimmed from the host and the leading '/' from
                            // the path before UrlJoiner joins them with "/".
                            String baseUrl = StringsKt.trimEnd(apiHost, '/');
                            String str = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks", '/'));
                            HttpUrl url = null;
                            try {
                                // HttpUrl.get throws IllegalArgumentException for a malformed
                                // address, which is caught above.
                                url = HttpUrl.get(str);
                            } catch (IllegalArgumentException e) {
                                // An invalid address leaves url null and is reported below.
                            }
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/bookmarks", "onError", new UrlErrorReporter(callbackAdapter2, baseUrl, "v2/bookmarks", (byte) 1));
                            } else {
                                Request.Builder newBuilder = new Request.Builder();
                                newBuilder.url(url);
                                String authToken = AppPreferences.getAuthToken();
                                // When no token is stored the header is "Bearer NoAuth" and the
                                // request is still sent.
                                Request request = newBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                // enqueue runs the call asynchronously; TaskHub gets the activity
                                // plus the error, success and dispatch callbacks.
                                client.newCall(request).enqueue(new TaskHub(baseDrawerActivity, callbackAdapter2, callbackAdapter, actionDispatcher, (byte) 6));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity, "v2/bookmarks", "onError", new ErrorCallback2(callbackAdapter2, (byte) 1));
                        }
                    } else {
                        handler.setError("Invalid Favorites sort preference returned by server");
                    }
                }
                return unitObject;
            }
            default: {
                CodeLabelKey codeLabelKey = (CodeLabelKey) obj;
                String label = codeLabelKey.label;
                Integer code = codeLabelKey.code;
                BookmarkTask handler = this.handler;
                // Errors that ErrorChecks.isIgnorable accepts, and errors for a list that fails
                // the sequence check, both end in resume().
                if (!ErrorChecks.isIgnorable(codeLabelKey)) {
                    if (SequenceTracker.isAtOrAfterCurrent(this.listId)) {
                        // A not-found error reorders the bookmarks for target instead of reporting
                        // anything.
                        if (PlayerUtils.isNotFoundError(code, label)) {
                            handler.reorderBookmarks(this.target, this.listId);
                            return unitObject;
                        }
                        // A 409 with retryCount 0 reloads the sort preference with retryCount 1;
                        // if a 409 reaches here again with retryCount 1 it falls through to
                        // setError.
                        if (code != null && code.intValue() == 409 && this.retryCount < 1) {
                            handler.loadSortPreference(this.target, this.listId, this.retryCount + 1);
                            return unitObject;
                        }
                        handler.setError(label);
                        return unitObject;
                    }
                }
                handler.resume();
                return unitObject;
            }
        }
    }
}

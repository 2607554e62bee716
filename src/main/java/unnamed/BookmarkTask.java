/*
 * Keeps a queue of bookmark tabs and sends their requests to the bookmarks API one at a time.
 * enqueue stamps each tab with a new sequence number from SequenceTracker and stores it in an
 * insertion-ordered map keyed by the tab's name. dequeueNext takes the oldest entry, drops it when
 * its sequence fails the SequenceTracker check, and otherwise starts loadSortPreference.
 * loadSortPreference issues a GET and reorderBookmarks issues a PATCH; both first check for an
 * internet-capable network and report failures on the UI thread. setError and resume end a request
 * and move the queue on.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.ExoPlayer;

import app.fenvarex.player.R;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Each constructor gives lock, callback, result, pending and completed different roles, and every
 * method casts them to the types one particular constructor stored. Calling a method on an
 * instance built by another constructor throws ClassCastException or misreads the fields. The
 * playback position role (a StreamSession and its timeline, and extend), made only by the left-out
 * PlaybackSession2, and the Task role (the constructor with no arguments, completion and its
 * result), made only by the left-out TaskCompletionSource, stand in the left-out BookmarkTaskRoles.
 */
public final class BookmarkTask {
    public final Object callback;
    public boolean completed;
    /**
     * With the shown constructor, lock holds a TextSettings whose holder field the request methods
     * cast to BaseDrawerActivity, callback and result hold the success and failure transforms, and
     * pending holds the queue map.
     */
    public final Object lock;
    public Object pending;
    public Object result;

    public BookmarkTask(BaseDrawerActivity activity, ValueTransform successCallback, ValueTransform failureCallback) {
        TextSettings textSettings = new TextSettings(activity);
        this.lock = textSettings;
        this.callback = successCallback;
        this.result = failureCallback;
        // An insertion-ordered map makes the first entry the oldest one queued, which is the order
        // dequeueNext relies on.
        this.pending = new LinkedHashMap<>();
    }

    // Sends the oldest queued request, skipping entries whose sequence is stale.
    public void dequeueNext() {
        // Here completed acts as the in-flight flag. While it is true nothing is sent; resume
        // and setError clear it and call dequeueNext again for the next entry.
        Map<String, CacheKey5> map = (LinkedHashMap<String, CacheKey5>) pending;
        if (!completed) {
            // firstOrNull yields null on an empty map, so an empty queue ends the call with no
            // request.
            Map.Entry<String, CacheKey5> first = CollectionsKt.firstOrNull(map.entrySet());
            if (first != null) {
                CacheKey5 cacheKey5 = first.getValue();
                // The getClass call throws NullPointerException if the map holds a null value.
                cacheKey5.getClass();
                CacheKey5 cacheKey52 = cacheKey5;
                long sequence = cacheKey52.timestamp;
                // The entry is removed before the sequence check, so a stale entry is discarded
                // rather than retried.
                map.remove(first.getKey());
                // A stale entry leads to the recursive call below, which tries the next oldest
                // entry; a run of stale entries nests one call per entry.
                if (SequenceTracker.isAtOrAfterCurrent(sequence)) {
                    completed = true;
                    // The first try of a request always passes attempt 0.
                    loadSortPreference(cacheKey52.key, sequence, 0);
                    return;
                }
                dequeueNext();
            }
        }
    }

    public void enqueue(LeagueFilter item) {
        Map<String, CacheKey5> container = (LinkedHashMap<String, CacheKey5>) pending;
        String code = item.name;
        // Each tab gets the next number and that number is also stored as confirmed. Re-queuing a
        // name replaces its value but keeps the key's original slot: queue A(1) then B(2), then A
        // again as 3, and the order is A(3), B(2).
        long seq = SequenceTracker.lastIssued.incrementAndGet();
        SequenceTracker.confirmed.set(seq);
        container.put(code, new CacheKey5(item, seq));
        // A request goes out at once only when none is in flight.
        dequeueNext();
    }

    /**
     * Stores the position in result, and also in pending unless clear is set, in which case
     * pending becomes null; while completed is true nothing is stored.
     */
    public void recordPosition(long position, boolean clear) {
        if (completed) {
            return;
        }
        result = position;
        pending = clear ? null : Long.valueOf(position);
    }

    /**
     * The flag is cleared before the failure transform runs and the queue advances only after it
     * returns.
     */
    public void setError(Object message) {
        completed = false;
        ((ValueTransform) result).invoke(message);
        dequeueNext();
    }

    /**
     * Ends the in-flight request without reporting anything, then sends the next queued entry.
     */
    public void resume() {
        completed = false;
        dequeueNext();
    }

    /**
     * Fetches the sort preference for the tab, wiring callbacks that carry the tab's sequence id
     * and the attempt count.
     */
    public void loadSortPreference(LeagueFilter tab, long id, int attempt) {
        TextSettings textSettings = (TextSettings) lock;
        BookmarksFetchFunction bookmarksFetchFunction = new BookmarksFetchFunction(id, this, tab, attempt, (byte) 0);
        FavoritesResponseHandler favoritesResponseHandler = new FavoritesResponseHandler(id, this, tab, (byte) 0);
        BaseDrawerActivity drawer = (BaseDrawerActivity) textSettings.holder;

        MultiCallback successCallback = new MultiCallback(bookmarksFetchFunction, favoritesResponseHandler, (byte) 3);
        CallbackAdapter errorCallback = new CallbackAdapter(favoritesResponseHandler, (byte) 2);
        ActionDispatcher c0824b = new ActionDispatcher(favoritesResponseHandler, (byte) 1);
        // getClass throws NullPointerException if the activity returns no connectivity service.
        Object systemService = drawer.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. With no active network the
        // capabilities are null, and the error is posted without any request being made.
        if (!(capabilities != null && capabilities.hasCapability(12))) {
            PlaybackUtils.runOnUiThread(drawer, "v2/bookmarks/sort-preference", "onError", new ErrorCallback2(errorCallback, (byte) 1));
        } else {
            String url = drawer.getString(R.string.api_host);
            url.getClass();
            // Trimming the host's trailing slash and the path's leading slash keeps a doubled
            // slash from forming around the "/" separator passed to UrlJoiner.join.
            String baseUrl = StringsKt.trimEnd(url, '/');
            String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks/sort-preference", '/'));
            HttpUrl parsed = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a malformed URL; parsed then
                // stays null and the else branch reports the error.
                parsed = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException ee) {
            }
            if (parsed != null) {
                Request.Builder c0662h = new Request.Builder();
                c0662h.url(parsed);
                String authToken = AppPreferences.getAuthToken();
                // With no stored token the header is still sent, as "Bearer NoAuth".
                Request m4 = c0662h.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                // OkHttp queues the call asynchronously, so this method returns before any
                // response; the Request.Builder default method is GET.
                client.newCall(m4).enqueue(new TaskHub(drawer, errorCallback, successCallback, c0824b, (byte) 5));
            } else {
                PlaybackUtils.runOnUiThread(drawer, "v2/bookmarks/sort-preference", "onError",
                        new UrlErrorReporter(errorCallback, baseUrl, "v2/bookmarks/sort-preference", (byte) 1));
            }
        }
    }

    /**
     * Sends the tab's sortOrder to the reorder endpoint as a JSON PATCH body, serialized with the
     * shared Gson instance.
     */
    public void reorderBookmarks(LeagueFilter tab, long id) {
        TextSettings rfVar = (TextSettings) lock;
        Object list = tab.sortOrder;
        ActionSupplier actionSupplier = new ActionSupplier(id, this, (byte) 2);
        VisibilityFunction visibilityFunction = new VisibilityFunction(this, id, (byte) 0);
        BaseDrawerActivity drawer = (BaseDrawerActivity) rfVar.holder;
        CallbackAdapter successCallback = new CallbackAdapter(actionSupplier, (byte) 3);
        CallbackAdapter errorCallback = new CallbackAdapter(visibilityFunction, (byte) 4);
        ActionDispatcher c0824b = new ActionDispatcher(visibilityFunction, (byte) 2);
        Object systemService = drawer.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null && capabilities.hasCapability(12)) {
            String apiUrl = drawer.getString(R.string.api_host);
            apiUrl.getClass();
            String baseUrl = StringsKt.trimEnd(apiUrl, '/');
            String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks/reorder", '/'));
            HttpUrl parsed = null;
            try {
                parsed = HttpUrl.get(fullUrl);
            } catch (IllegalArgumentException ignored) {
            }
            if (parsed != null) {
                String reorderJson = PlaybackUtils.getGson().toJson(list);
                MediaType jsonType = MediaType.get("application/json; charset=utf-8");
                // Throws NullPointerException if serialization returns null.
                reorderJson.getClass();
                RequestBody reqBody = RequestBody.create(reorderJson, jsonType);
                Request.Builder reqBuilder = new Request.Builder();
                reqBuilder.url(parsed);
                String token = AppPreferences.getAuthToken();
                // header replaces any earlier Authorization value, while addHeader in
                // loadSortPreference appends one.
                reqBuilder.header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token));
                reqBuilder.method("PATCH", reqBody);
                Request finalReq = reqBuilder.build();
                OkHttpClient client = PlaybackUtils.getHttpClient();
                client.newCall(finalReq).enqueue(new TaskHub(drawer, errorCallback, successCallback, c0824b, (byte) 7));
            } else {
                PlaybackUtils.runOnUiThread(drawer, "v2/bookmarks/reorder", "onError",
                        new UrlErrorReporter(errorCallback, baseUrl, "v2/bookmarks/reorder", (byte) 2));
            }
            // Returning here keeps the offline error below from also being posted after a request
            // is sent.
            return;
        }
        // Reached only when no internet-capable network is present.
        PlaybackUtils.runOnUiThread(drawer, "v2/bookmarks/reorder", "onError", new ErrorCallback2(errorCallback, (byte) 2));
    }


}

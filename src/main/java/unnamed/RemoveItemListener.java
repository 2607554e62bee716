/*
 * The click runs in a fixed order: the menu closes and the card is animated out of its row first.
 * Only then is the network checked and the request built. No internet or an unparseable URL goes
 * straight to onError on the UI thread. Otherwise a JSON POST is enqueued, and its callback is
 * given both handlers.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import app.fenvarex.player.BookmarkRequest;
import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistActivity;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The favourites card menu's "Remove" option: closes the menu, takes the card out of its row with
 * the poof animation, and asks v2/bookmarks/delete to drop the bookmark. The reply is told by
 * WatchlistActionHandler 11 (removed) and 12 (failed, which reloads the favourites).
 */
public final class RemoveItemListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final WatchlistActivity activity;
    public final MediaItem item;
    public final int position;
    public final CrestViewHolder viewHolder;
    public final ArrayList section;
    public final MediaRowAdapter adapter;

    public RemoveItemListener(AlertDialog dialog, WatchlistActivity activity, MediaItem item, int position, CrestViewHolder viewHolder, ArrayList section, MediaRowAdapter adapter) {
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
        this.position = position;
        this.viewHolder = viewHolder;
        this.section = section;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        WatchlistActivity activity = this.activity;
        MediaItem item = this.item;
        // The card is removed before the connectivity check, so it leaves the row even when no
        // request is sent; bringing the list back in line after a failure is left to onError.
        this.adapter.animateRemoval(this.viewHolder, item, activity);
        String path = "v2/bookmarks/delete";
        WatchlistActionHandler onSuccess = new WatchlistActionHandler(activity, (byte) 11);
        WatchlistActionHandler onError = new WatchlistActionHandler(activity, (byte) 12);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // 12 = NET_CAPABILITY_INTERNET
        if (capabilities == null || !capabilities.hasCapability(12)) {
            // Offline, nothing is sent: onError is reached through the offline handler and the
            // method returns.
            PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
            return;
        }
        String baseUrl = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
        HttpUrl url = HttpUrl.parse(UrlJoiner.join(baseUrl, "/", path));
        // HttpUrl.parse returns null instead of throwing for a malformed URL, so this branch hands
        // the base URL and path to the error reporter.
        if (url == null) {
            PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
            return;
        }
        // A TMDB id of zero or below is sent as null. For example, 0 gives null and 550 gives 550.
        Integer tmdbId = item.getTmdbId() > 0 ? Integer.valueOf(item.getTmdbId()) : null;
        String json = PlaybackUtils.getGson().toJson(new BookmarkRequest(item.getMediaType(), item.getMediaId(), item.getPlaylistId(), tmdbId));
        RequestBody body = RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        String token = AppPreferences.getAuthToken();
        // A missing token still sends the header, with the value "Bearer NoAuth".
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).post(body).build();
        // The call runs asynchronously, so onClick returns before any reply arrives.
        PlaybackUtils.getHttpClient().newCall(request).enqueue(new ApiCallback(activity, path, onError, onSuccess, (byte) 3));
    }
}

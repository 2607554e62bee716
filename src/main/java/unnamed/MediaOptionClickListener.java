package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.WatchlistHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Three options of the media options dialog (AppUtil.showMediaOptionsDialog), as MediaContextMenu
 * has them; the argument order picks the option. (dialog, activity, item, actions): the watchlist
 * toggle, then a toast and watchlistAction. (dialog, actions, item, activity): view details,
 * detailsAction when given, else the movie or series screen. (dialog, item, activity, actions):
 * remove from recently watched (an episode by its composite key), then a toast and onRemoved.
 * Each first closes the dialog.
 */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final byte option;
    public final AlertDialog dialog;
    public final Activity activity;
    public final MediaItem item;
    public final DialogActions actions;

    public MediaOptionClickListener(AlertDialog dialog, Activity activity, MediaItem item, DialogActions actions) {
        this(dialog, activity, item, actions, (byte) 0);
    }

    public MediaOptionClickListener(AlertDialog dialog, DialogActions actions, MediaItem item, Activity activity) {
        this(dialog, activity, item, actions, (byte) 1);
    }

    public MediaOptionClickListener(AlertDialog dialog, MediaItem item, Activity activity, DialogActions actions) {
        this(dialog, activity, item, actions, (byte) 2);
    }

    private MediaOptionClickListener(AlertDialog dialog, Activity activity, MediaItem item, DialogActions actions, byte option) {
        this.option = option;
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
        this.actions = actions;
    }

    private void toast(String message) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this.activity, message, (byte) 12));
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.activity;
        MediaItem item = this.item;
        DialogActions actions = this.actions;
        switch (this.option) {
            case 0:
                WatchlistHelper.INSTANCE.updateWatchlist(activity, item, () -> {
                    toast(item.isBookmarked() ? "Added to Favorites" : "Removed from Favorites");
                    if (actions.watchlistAction != null) {
                        actions.watchlistAction.invoke(item);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 1: {
                if (actions.detailsAction != null) {
                    actions.detailsAction.invoke(item);
                    return;
                }
                Intent intent;
                if ("tv".equals(item.getMediaType())) {
                    intent = new Intent(activity, SeriesItemActivity.class);
                } else if ("movie".equals(item.getMediaType())) {
                    intent = new Intent(activity, MovieItemActivity.class);
                } else {
                    return;
                }
                intent.putExtra("tmdbId", item.getTmdbId());
                intent.putExtra("mediaId", item.getMediaId());
                PlaybackUtils.putPreviewExtras(intent, item);
                activity.startActivity(intent);
                return;
            }
            default:
                remove(activity, item, actions);
        }
    }

    private void remove(Activity activity, MediaItem item, DialogActions actions) {
        String episodeId = item.getMetadata() != null ? item.getMetadata().getEpisodeId() : null;
        String mediaId = "tv".equals(item.getMediaType()) && episodeId != null
                ? item.getMediaId() + "-" + episodeId
                : String.valueOf(item.getMediaId() == -1 ? item.getTmdbId() : item.getMediaId());
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put("mediaId", mediaId);
        payload.put("mediaType", item.getMediaType());
        if (item.getPlaylistId() != null) {
            payload.put("playlistId", item.getPlaylistId());
        }
        ValueTransform onSuccess = result -> {
            toast("Removed");
            if (actions.onRemoved != null) {
                actions.onRemoved.invoke(item);
            }
            return UnitObject.INSTANCE;
        };
        ValueTransform onError = error -> {
            toast("Could not remove. Try again.");
            return UnitObject.INSTANCE;
        };
        String path = "v2/recently-watched/delete";
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService("connectivity");
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            PlaybackUtils.runOnUiThread(activity, path, "onError", () -> onError.invoke("No Network Connection"));
            return;
        }
        String host = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
        HttpUrl url = HttpUrl.parse(host + "/" + path);
        if (url == null) {
            PlaybackUtils.runOnUiThread(activity, path, "onError", () -> onError.invoke("Invalid URL: " + host + "/" + path));
            return;
        }
        String token = AppPreferences.getAuthToken();
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Bearer " + (token != null ? token : "NoAuth"))
                .post(RequestBody.create(PlaybackUtils.getGson().toJson(payload), MediaType.get("application/json; charset=utf-8")))
                .build();
        PlaybackUtils.getHttpClient().newCall(request).enqueue(new DiskCacheWriter(activity, onError, onSuccess, (byte) 21));
    }
}

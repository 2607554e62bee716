/*
 * Opens an episode of a series, loading the series first when the one on screen is not the one
 * requested. invoke dismisses any pending dialog, then either launches the player at once or
 * builds a series request and sends it with OkHttp. The reply goes to MediaDetailsCallback with
 * success and error handlers bound to the activity. Failures before sending, such as no internet
 * or a bad URL, go to the error handler on the UI thread.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import app.fenvarex.player.AvailableProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;

import java.net.URLEncoder;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SeriesLoadTask implements PlayerDataSource {
    /**
     * Shared holder for the dialog shown while waiting; it may be null when invoke runs.
     */
    public final Ref.ObjectRef dialogHolder;
    public final AvailableProvider playlistRef;
    public final MediaItem series;
    public final SeriesItemActivity activity;
    public final EpisodeItem episode;

    public SeriesLoadTask(final Ref.ObjectRef dialogHolder, final AvailableProvider playlistRef, final MediaItem series, final SeriesItemActivity activity, final EpisodeItem episode) {
        this.dialogHolder = dialogHolder;
        this.playlistRef = playlistRef;
        this.series = series;
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final Object invoke() {
        try {
            final int defaultFlags = SeriesItemActivity.DEFAULT_FLAGS;
            final Dialog dialog = (AlertDialog) this.dialogHolder.element;
            if (dialog != null) {
                dialog.dismiss();
            }
            final AvailableProvider playlistRef = this.playlistRef;
            final int seriesId = playlistRef.getMediaId();
            final MediaItem series = this.series;
            final int loadedSeriesId = series.getMediaId();
            final SeriesItemActivity activity = this.activity;
            final EpisodeItem episode = this.episode;
            // Both the ids and the playlist ids must match; Intrinsics.areEqual counts two null
            // playlist ids as equal.
            if (seriesId == loadedSeriesId && Intrinsics.areEqual(playlistRef.getPlaylistId(), series.getPlaylistId())) {
                activity.launchPlayer(series, episode);
            } else {
                final int requestedId = playlistRef.getMediaId();
                final String playlistId = playlistRef.getPlaylistId();
                final String basePath = "v2/series/" + requestedId;
                // A null or blank playlist id leaves just the base path; otherwise the id is
                // URL-encoded, so "a b" becomes "a+b".
                final String path = playlistId != null && !StringsKt.isBlank(playlistId)
                        ? UrlJoiner.join(basePath, "?playlistId=", URLEncoder.encode(playlistId, "UTF-8"))
                        : basePath;
                final SeriesResultHandler onSuccess = new SeriesResultHandler(activity, episode, (byte) 6);
                final SeriesErrorHandler onError = new SeriesErrorHandler(activity, (byte) 7);
                final Object systemService = activity.getSystemService("connectivity");
                systemService.getClass();
                final ConnectivityManager manager = (ConnectivityManager) systemService;
                final NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // 12 = NET_CAPABILITY_INTERNET
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    final String apiHost = activity.getString(R.string.api_host);
                    apiHost.getClass();
                    // trimEnd and trimStart remove every trailing and leading slash, so the host
                    // and path join with exactly one slash.
                    final String baseUrl = StringsKt.trimEnd(apiHost, '/');
                    final String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                    HttpUrl url = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a string it cannot
                        // parse, which leaves url null.
                        url = HttpUrl.get(fullUrl);
                    } catch (IllegalArgumentException e) {
                        // a malformed URL is reported below as an error
                    }
                    if (url == null) {
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                    } else {
                        final Request.Builder requestSpec = new Request.Builder();
                        requestSpec.url(url);
                        final String token = AppPreferences.getAuthToken();
                        // A missing token still sends the header, with the value "Bearer NoAuth".
                        final Request request = requestSpec.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        final OkHttpClient client = PlaybackUtils.getHttpClient();
                        // enqueue runs the call asynchronously, so invoke returns before any reply
                        // arrives.
                        client.newCall(request).enqueue(new MediaDetailsCallback(activity, path, onError, onSuccess));
                    }
                } else {
                    // Without an internet-capable active network, no request is built and onError
                    // runs on the UI thread.
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                }
            }
            return UnitObject.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // Throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is.
        throw (T) thrown;
    }
}

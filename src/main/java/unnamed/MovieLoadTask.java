/*
 * Runs when a source is picked in the movie source picker. It closes the picker, then either plays
 * the loaded movie straight from its own fields or builds that source's details path and requests
 * it with OkHttp. Two MovieSourceCallback instances carry the outcome, kind 0 for success and kind
 * 1 for errors. When there is no internet connection or the URL is malformed, the error callback
 * is wrapped and run through PlaybackUtils.runOnUiThread instead.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.AvailableProvider;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;

import java.net.URLEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A source of the movie source picker: dismisses the picker, then plays the loaded movie if it is
 * that source, or fetches the movie from that source first, as SeriesLoadTask does for a series.
 */
public final class MovieLoadTask implements PlayerDataSource {
    public final Ref.ObjectRef dialogHolder;
    public final AvailableProvider source;
    public final MediaItem movie;
    public final MovieItemActivity activity;

    public MovieLoadTask(Ref.ObjectRef dialogHolder, AvailableProvider source, MediaItem movie, MovieItemActivity activity) {
        this.dialogHolder = dialogHolder;
        this.source = source;
        this.movie = movie;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            Dialog dialog = (AlertDialog) this.dialogHolder.element;
            if (dialog != null) {
                dialog.dismiss();
            }
            AvailableProvider source = this.source;
            MediaItem movie = this.movie;
            MovieItemActivity activity = this.activity;
            // Both the movie id and the playlist id must match to play the loaded movie.
            if (source.getMediaId() == movie.getMediaId() && Intrinsics.areEqual(source.getPlaylistId(), movie.getPlaylistId())) {
                activity.openPlayer(movie.getMediaId(), movie.getName(), "movie", movie.getStreamUrl(), movie.getLogoPath(), movie.getPlaylistId(), movie.getRating());
            } else {
                String playlistId = source.getPlaylistId();
                String basePath = "v2/movies/" + source.getMediaId();
                // URLEncoder turns a playlist id such as "a b" into "a+b" before it goes after
                // "?playlistId="; a null or blank id leaves the path as basePath alone.
                String path = playlistId != null && !StringsKt.isBlank(playlistId)
                        ? UrlJoiner.join(basePath, "?playlistId=", URLEncoder.encode(playlistId, "UTF-8"))
                        : basePath;
                MovieSourceCallback onSuccess = new MovieSourceCallback(activity, (byte) 0);
                MovieSourceCallback onError = new MovieSourceCallback(activity, (byte) 1);
                ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // 12 = NET_CAPABILITY_INTERNET
                if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                    // Trailing slashes are stripped from the host and leading ones from the path,
                    // so the "/" passed to join is the only separator between them.
                    String baseUrl = StringsKt.trimEnd(activity.getString(R.string.api_host), '/');
                    String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                    HttpUrl url = HttpUrl.parse(fullUrl);
                    // HttpUrl.parse returns null for a malformed URL, for example a host without
                    // an http or https scheme. In that case the error is reported with the base
                    // URL and path, and no request is sent.
                    if (url == null) {
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                    } else {
                        String token = AppPreferences.getAuthToken();
                        // When no token is stored, the header carries "NoAuth" after "Bearer ".
                        Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        client.newCall(request).enqueue(new MediaDetailsCallback(activity, path, onError, onSuccess));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(onError, (byte) 1));
                }
            }
            return UnitObject.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the UnsupportedEncodingException that URLEncoder.encode
            // declares, leave invoke as they are, neither declared nor wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter T is erased at run time, so the throwable is thrown
     * unchanged. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

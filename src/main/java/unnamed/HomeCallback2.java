/*
 * Handles home-screen events for a HomeActivity, with the type byte fixed at construction choosing
 * the branch. Branches that open an item build an Intent for MovieItemActivity or
 * SeriesItemActivity, or a player intent, and fill it with the item's ids and preview extras; for
 * "tv" and "movie" a premium check can show a dialog instead. Resuming an episode checks for an
 * internet-capable network, builds a series path, and sends an authenticated OkHttp request whose
 * result goes to ApiResponseHandler2 with two EpisodeLauncher callbacks. Errors and missing
 * streams are posted to the main looper as DispatchRunnable3 messages. Several branches hand the
 * item on to the activity's sectionsCallback or layoutCallback, which are HomeCallback2 instances
 * as well.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Behaviour depends on type: 0 opens an item by list position, 1 reports a load error, 2 opens an
 * item's page, 3 resumes playback, 4 forwards to sectionsCallback (type 2), and any other value
 * forwards to layoutCallback (type 3). Every branch returns UnitObject.INSTANCE.
 */
public final class HomeCallback2 implements ValueTransform {
    /**
     * Fixed at construction; each invoke call switches on it to pick one branch.
     */
    public final byte type;
    public final HomeActivity activity;

    public HomeCallback2(HomeActivity homeActivity, byte b) {
        this.type = b;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                // obj must be an Integer position. A position outside carouselItems gives null, so
                // nothing happens.
                MediaItem it = (MediaItem) CollectionsKt.getOrNull(homeActivity.carouselItems, ((Integer) obj).intValue());
                if (it != null) {
                    // A null sectionsCallback drops the carousel item silently.
                    HomeCallback2 homeCallback2 = homeActivity.sectionsCallback;
                    if (homeCallback2 != null) {
                        homeCallback2.invoke(it);
                        break;
                    }
                }
                break;
            case 1:
                String str = (String) obj;
                // The loading state is cleared first. The message is posted to the main looper, so
                // it runs on the UI thread even when invoke is called from a background thread.
                homeActivity.setLoading(false);
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(homeActivity, "Error Fetching Home Data: ".concat(str), (byte) 12));
                break;
            case 2:
                MediaItem mediaItem = (MediaItem) obj;
                // A "tv" or "movie" item opens only with premium or the no-auth flag; otherwise
                // the dialog is shown and nothing starts. "live-tv" and other types skip this
                // check.
                if (CollectionsKt.listOf(new String[]{"tv", "movie"}).contains(mediaItem.getMediaType())) {
                    if (!AppPreferences.getHasPremium()) {
                        if (!AppPreferences.getNoAuth()) {
                            app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(homeActivity);
                            break;
                        }
                    }
                }
                String mediaType = mediaItem.getMediaType();
                Intent intent = null;
                // The hash selects a candidate case, and equals confirms the match because
                // different strings can share a hash. Any type other than the three listed leaves
                // intent null.
                switch (mediaType.hashCode()) {
                    case 104087344:
                        if (mediaType.equals("movie")) {
                            intent = new Intent(homeActivity, MovieItemActivity.class);
                            WorkUtils.putPlaylistId(intent, mediaItem.getPlaylistId());
                            break;
                        }
                        break;
                    case 184241923:
                        if (mediaType.equals("live-tv")) {
                            // Live TV skips the detail page and opens the player directly with the
                            // item's stream URL and category id.
                            String streamUrl = AdapterHost.streamUrlOf(mediaItem);
                            intent = UiHelper.createPlayerIntent(homeActivity, WorkUtils.buildPlaybackBundleFor(mediaItem, streamUrl, mediaItem.getCategoryId()), false);
                            break;
                        }
                        break;
                    case 3714:
                        if (mediaType.equals("tv")) {
                            intent = new Intent(homeActivity, SeriesItemActivity.class);
                            WorkUtils.putPlaylistId(intent, mediaItem.getPlaylistId());
                            break;
                        }
                        break;
                }
                // Only "movie", "tv" and "live-tv" produce an intent, and all three receive the
                // same id and preview extras before starting.
                if (intent != null) {
                    intent.putExtra("tmdbId", mediaItem.getTmdbId());
                    intent.putExtra("mediaId", mediaItem.getMediaId());
                    intent.putExtra("mediaType", mediaItem.getMediaType());
                    PlaybackUtils.putPreviewExtras(intent, mediaItem);
                    homeActivity.startActivity(intent);
                }
                break;
            case 3:
                MediaItem mediaItem2 = (MediaItem) obj;
                // A movie resumes from the stream URL saved in its recently-watched metadata; a
                // null metadata or an empty URL posts "Stream not Available".
                if (Intrinsics.areEqual(mediaItem2.getMediaType(), "movie")) {
                    RecentlyWatchedMetadata metadata = mediaItem2.getMetadata();
                    String streamUrl = metadata != null ? metadata.getStreamUrl() : null;
                    if (streamUrl != null && streamUrl.length() != 0) {
                        Intent putExtras = new Intent().putExtra("streamUrl", streamUrl).putExtra("mediaId", mediaItem2.getMediaId()).putExtra("streamTitle", mediaItem2.getName()).putExtra("mediaType", mediaItem2.getMediaType()).putExtra("channelLogo", mediaItem2.getLogoPath()).putExtra("playlistId", mediaItem2.getPlaylistId()).putExtra("tmdbId", mediaItem2.getTmdbId());
                        Bundle extras = putExtras.getExtras();
                        // The empty Bundle fallback means createPlayerIntent never receives null
                        // extras.
                        if (extras == null) {
                            extras = new Bundle();
                        }
                        homeActivity.startActivity(UiHelper.createPlayerIntent(homeActivity, extras, false));
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(homeActivity, "Stream not Available", (byte) 12));
                    }
                } else if (Intrinsics.areEqual(mediaItem2.getMediaType(), "tv")) {
                    RecentlyWatchedMetadata metadata2 = mediaItem2.getMetadata();
                    String episodeId = metadata2 != null ? metadata2.getEpisodeId() : null;
                    RecentlyWatchedMetadata metadata3 = mediaItem2.getMetadata();
                    String streamUrl2 = metadata3 != null ? metadata3.getStreamUrl() : null;
                    RecentlyWatchedMetadata metadata4 = mediaItem2.getMetadata();
                    String episodeInfo = metadata4 != null ? metadata4.getEpisodeInfo() : null;
                    // An episode resumes only when both a saved stream URL and an episode id are
                    // present and non-empty; episodeInfo may be null.
                    if (streamUrl2 != null && streamUrl2.length() != 0 && episodeId != null && episodeId.length() != 0) {
                        int mediaId = mediaItem2.getMediaId();
                        String playlistId = mediaItem2.getPlaylistId();
                        String concatInt = CommonUtils2.concatInt("v2/series/", mediaId);
                        // The query is added only for a non-blank playlistId. URLEncoder turns a
                        // space into "+" and "&" into "%26", so the id cannot break the query
                        // string.
                        if (playlistId != null && !StringsKt.isBlank(playlistId)) {
                            StringBuilder sb = new StringBuilder(concatInt);
                            sb.append("?playlistId=");
                            String encode;
                            try {
                                // UTF-8 is always supported by Java, so this catch exists only to
                                // satisfy the checked signature.
                                encode = URLEncoder.encode(playlistId, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                throw sneakyThrow(e);
                            }
                            sb.append(encode);
                            concatInt = sb.toString();
                        }
                        // The two launchers carry the same data and differ only in mode byte 0 or
                        // 1. Mode 1 goes to every error reporter, and both go to the response
                        // handler.
                        EpisodeLauncher episodeLauncher = new EpisodeLauncher(homeActivity, streamUrl2, episodeId, mediaItem2, episodeInfo, (byte) 0);
                        EpisodeLauncher episodeLauncher2 = new EpisodeLauncher(homeActivity, streamUrl2, episodeId, mediaItem2, episodeInfo, (byte) 1);
                        ConnectivityManager connectivityManager = (ConnectivityManager) homeActivity.getSystemService("connectivity");
                        // With no active network, getNetworkCapabilities returns null, which takes
                        // the error branch below without any request.
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            // Trailing slashes are trimmed from the host and leading slashes from
                            // the path before the two are joined around a single "/".
                            String baseUrl = StringsKt.trimEnd(homeActivity.getString(R.string.api_host), '/');
                            String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(concatInt, '/'));
                            HttpUrl url = null;
                            try {
                                // HttpUrl.get throws IllegalArgumentException for a string it
                                // cannot parse as an http or https URL.
                                url = HttpUrl.get(fullUrl);
                            } catch (IllegalArgumentException e) {
                                // an invalid URL leaves url null and is reported below
                            }
                            if (url == null) {
                                PlaybackUtils.runOnUiThread(homeActivity, concatInt, "onError", new UrlErrorReporter(episodeLauncher2, baseUrl, concatInt, (byte) 1));
                            } else {
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(url);
                                String authToken = AppPreferences.getAuthToken();
                                // Without a stored token the header value is "Bearer NoAuth".
                                Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                // enqueue returns at once; the response or failure reaches
                                // ApiResponseHandler2 later on an OkHttp thread, together with the
                                // activity, the path and both launchers.
                                client.newCall(request).enqueue(new ApiResponseHandler2(homeActivity, concatInt, episodeLauncher2, episodeLauncher, (byte) 7));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(homeActivity, concatInt, "onError", new ErrorCallback2(episodeLauncher2, (byte) 1));
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(homeActivity, "Stream not Available", (byte) 12));
                    }
                } else {
                    // Types other than "movie" and "tv" are handled by sectionsCallback.
                    HomeCallback2 homeCallback22 = homeActivity.sectionsCallback;
                    if (homeCallback22 != null) {
                        homeCallback22.invoke(mediaItem2);
                        break;
                    }
                }
                break;
            case 4:
                MediaItem mediaItem3 = (MediaItem) obj;
                HomeCallback2 callback = homeActivity.sectionsCallback;
                if (callback != null) {
                    callback.invoke(mediaItem3);
                    break;
                }
                break;
            default:
                MediaItem mediaItem4 = (MediaItem) obj;
                // Only the default branch uses layoutCallback; type 4 uses sectionsCallback.
                callback = homeActivity.layoutCallback;
                if (callback != null) {
                    callback.invoke(mediaItem4);
                    break;
                }
                break;
        }
        return unitObject;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original checked exception
        // propagates unchanged. Declaring a RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}

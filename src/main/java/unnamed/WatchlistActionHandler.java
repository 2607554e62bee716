/*
 * Single callback type for the watchlist screen: the mode byte picks which of sixteen branches
 * invoke runs against the WatchlistActivity. The branches load bookmarks over HTTP and open
 * detail, collection, cast and player screens. Others show a person menu, apply or save sort
 * choices, and post result or error messages to the main thread. Some branches build further
 * handlers of this class, as mode 0 builds mode 15 for its error path, so modes chain into one
 * another. Every branch that does not throw returns the unit object, so results reach the screen
 * only through side effects.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.fenvarex.player.BookmarkRemovedResponse;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.common.PersonContextMenu;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class WatchlistActionHandler implements ValueTransform {
    /**
     * Fixed at construction; 0 to 14 each have their own branch, and any other value, such as 15,
     * takes the default error branch.
     */
    public final byte mode;
    public final WatchlistActivity activity;

    public WatchlistActionHandler(WatchlistActivity activity, byte b) {
        this.mode = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = UnitObject.INSTANCE;
        WatchlistActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Callback4 sortOption = (Callback4) obj;
                int i0 = WatchlistActivity.NO_INDEX;
                // Any earlier bookmark request still stored is cancelled before a new one starts.
                Call previousCall = activity.refreshJob;
                if (previousCall != null) {
                    previousCall.cancel();
                }
                // onSuccess carries the chosen sort option into the response handling; onError is
                // this class in mode 15, whose branch hides the shimmer and posts the error text.
                DispatchFunction onSuccess = new DispatchFunction(activity, sortOption, (byte) 14);
                WatchlistActionHandler onError = new WatchlistActionHandler(activity, (byte) 15);
                Call call = null;
                ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // With no active network, or when its capabilities lack the one checked, no
                // request is made and the error path runs instead.
                if (capabilities != null && capabilities.hasCapability(12)) {
                    String apiHost = activity.getString(R.string.api_host);
                    // Trailing slashes come off the host and the leading slash off the path before
                    // they are joined with "/", so a host written with or without a trailing slash
                    // gives the same base.
                    String baseUrl = StringsKt.trimEnd(apiHost, '/');
                    String url = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks", '/'));
                    HttpUrl parsedUrl = null;
                    try {
                        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse
                        // as an http or https URL, leaving parsedUrl null.
                        parsedUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException e) {
                        // an unparsable URL is reported through the error callback below
                    }
                    if (parsedUrl == null) {
                        // A bad URL is reported through onError together with the base and path,
                        // and no network call is made.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new UrlErrorReporter(onError, baseUrl, "v2/bookmarks", (byte) 1));
                    } else {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(parsedUrl);
                        String token = AppPreferences.getAuthToken();
                        // With no saved token the header carries the literal NoAuth after Bearer.
                        Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token == null ? "NoAuth" : token)).build();
                        OkHttpClient client = PlaybackUtils.getHttpClient();
                        call = client.newCall(request);
                        // enqueue runs the call on OkHttp's own threads; CueTimeline receives the
                        // outcome along with both callbacks.
                        call.enqueue(new CueTimeline(activity, onError, onSuccess, (byte) 10));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new ErrorCallback2(onError, (byte) 1));
                }
                // Stored even when null (offline or bad URL), so refreshJob only ever refers to
                // a request that was actually enqueued.
                activity.refreshJob = call;
                return unit;
            case 1:
                CastMember castMember = (CastMember) obj;
                int i = WatchlistActivity.NO_INDEX;
                Intent intent = new Intent(activity, (Class<?>) CastDetailActivity.class);
                Integer castId = castMember.getId();
                // A missing cast id is sent as -1, so the extra is always an int.
                intent.putExtra("castId", castId != null ? castId.intValue() : -1);
                intent.putExtra("castName", castMember.getName());
                activity.startActivity(intent);
                return unit;
            case 2:
                CastMember castMember2 = (CastMember) obj;
                int i2 = WatchlistActivity.NO_INDEX;
                // The menu gets a DispatchFunction in mode 13 built around this cast member.
                PersonContextMenu.INSTANCE.show(activity, castMember2.getId(), castMember2.getName(), castMember2.getProfilePath(), new DispatchFunction(activity, castMember2, (byte) 13));
                return unit;
            case 3:
                Callback4 callback4 = (Callback4) obj;
                int i3 = WatchlistActivity.NO_INDEX;
                // Sections are rebuilt before the coordinator gets the new sort.
                activity.refreshSections();
                BookmarkSortSync coordinator = activity.favoritesSortCoordinator;
                if (coordinator != null) {
                    coordinator.updateSort(callback4);
                    return unit;
                }
                // Reading the late-initialized coordinator before it is assigned throws
                // UninitializedPropertyAccessException here; the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
                throw null;
            case 4:
                MediaItem entry = (MediaItem) obj;
                int i4 = WatchlistActivity.NO_INDEX;
                int collectionId = entry.getMediaId();
                String name = entry.getName();
                String coverPath = entry.getBackdropPath();
                Intent intent2 = new Intent(activity, (Class<?>) CollectionDetailActivity.class);
                intent2.putExtra("backdrop_path", coverPath);
                intent2.putExtra("collection_id", collectionId);
                intent2.putExtra("collection_name", name);
                activity.startActivity(intent2);
                return unit;
            case 5:
                MediaItem entry2 = (MediaItem) obj;
                int i6 = WatchlistActivity.NO_INDEX;
                // A see-all tile opens the full live TV grid; any other entry goes to the shared
                // section change listener.
                if (Intrinsics.areEqual(entry2.getMediaType(), "see-all")) {
                    activity.openWatchlistGrid("live-tv", "All TV Channels", activity.liveTvList);
                    return unit;
                }
                activity.sectionChangeListener.invoke(entry2);
                return unit;
            case 6:
                Callback4 callback42 = (Callback4) obj;
                int i7 = WatchlistActivity.NO_INDEX;
                WatchlistSortDropdown sortBinding = activity.sortPill;
                // The binding may not exist yet. refreshSections still runs either way.
                if (sortBinding != null) {
                    // The new sort is stored before refresh so the dropdown redraws with it.
                    sortBinding.sort = callback42;
                    sortBinding.refresh();
                }
                activity.refreshSections();
                return unit;
            case 7:
                MediaItem entry3 = (MediaItem) obj;
                int i8 = WatchlistActivity.NO_INDEX;
                // Same split as the live TV branch, for the series row.
                if (Intrinsics.areEqual(entry3.getMediaType(), "see-all")) {
                    activity.openWatchlistGrid("series", "All Favorited Series", activity.tvList);
                    return unit;
                }
                activity.sectionChangeListener.invoke(entry3);
                return unit;
            case 8:
                MediaItem entry4 = (MediaItem) obj;
                int i9 = WatchlistActivity.NO_INDEX;
                // Same split again, for the movie row.
                if (Intrinsics.areEqual(entry4.getMediaType(), "see-all")) {
                    activity.openWatchlistGrid("movies", "All Favorited Movies", activity.movieList);
                    return unit;
                }
                activity.sectionChangeListener.invoke(entry4);
                return unit;
            case 9:
                String str = (String) obj;
                int i10 = WatchlistActivity.NO_INDEX;
                // Posting to the main looper lets this callback be called from a network thread
                // while DispatchRunnable3 still runs on the main thread.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Failed to Save Favorites Sorting: " + str, (byte) 12));
                return unit;
            case 10:
                OptionRevision optionRevision = (OptionRevision) obj;
                BookmarkSortSync coordinator2 = activity.favoritesSortCoordinator;
                if (coordinator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
                    throw null;
                }
                // The saved revision reaches the coordinator before the confirmation is posted.
                coordinator2.setSort(optionRevision);
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Favorites Ordering Saved", (byte) 12));
                return unit;
            case 11:
                // The response body is not read; only a confirmation is posted.
                BookmarkRemovedResponse bookmarkDeleteResponse = (BookmarkRemovedResponse) obj;
                int i11 = WatchlistActivity.NO_INDEX;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Removed from Favorites", (byte) 12));
                return unit;
            case 12:
                String str2 = (String) obj;
                int i12 = WatchlistActivity.NO_INDEX;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Error Removing from Favorites: " + str2, (byte) 12));
                // After a failed removal the favorites reload with false; the failed reorder
                // branch below reloads with true.
                activity.loadFavorites(false);
                return unit;
            case 13:
                String str3 = (String) obj;
                int i13 = WatchlistActivity.NO_INDEX;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Failed to Save Favorites Ordering: " + str3, (byte) 12));
                activity.loadFavorites(true);
                return unit;
            case 14:
                MediaItem entry5 = (MediaItem) obj;
                int i14 = WatchlistActivity.NO_INDEX;
                // tv and movie entries open only with premium or the no-auth setting; other types,
                // such as live-tv, pass straight through. A movie opened without premium and with
                // auth shows the premium dialog and starts nothing.
                if (!CollectionsKt.listOf(new String[]{"tv", "movie"}).contains(entry5.getMediaType()) || AppPreferences.getHasPremium() || AppPreferences.getNoAuth()) {
                    String mediaType = entry5.getMediaType();
                    Intent intent3 = null;
                    // The switch matches on hashCode and then confirms with equals; for tv, 116*31
                    // + 118 = 3714. A hash match with different text, or any unlisted type, leaves
                    // intent3 null.
                    switch (mediaType.hashCode()) {
                        case 3714:
                            if (mediaType.equals("tv")) {
                                intent3 = new Intent(activity, (Class<?>) SeriesItemActivity.class);
                                WorkUtils.putPlaylistId(intent3, entry5.getPlaylistId());
                                break;
                            }
                            break;
                        case 104087344:
                            if (mediaType.equals("movie")) {
                                intent3 = new Intent(activity, (Class<?>) MovieItemActivity.class);
                                WorkUtils.putPlaylistId(intent3, entry5.getPlaylistId());
                                break;
                            }
                            break;
                        case 184241923:
                            if (mediaType.equals("live-tv")) {
                                // live-tv goes straight to the player with a playback bundle
                                // tagged watchlist, not to a detail screen.
                                intent3 = UiHelper.createPlayerIntent(activity, WorkUtils.buildPlaybackBundleFor(entry5, AdapterHost.streamUrlOf(entry5), "watchlist"), false);
                                break;
                            }
                            break;
                    }
                    // Each built intent carries the tmdb id, media id and type; when intent3 is
                    // null nothing is started.
                    if (intent3 != null) {
                        intent3.putExtra("tmdbId", entry5.getTmdbId());
                        intent3.putExtra("mediaId", entry5.getMediaId());
                        intent3.putExtra("mediaType", entry5.getMediaType());
                    }
                    if (intent3 != null) {
                        activity.startActivity(intent3);
                    }
                } else {
                    app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activity);
                    return unit;
                }
                return unit;
            default:
                String str4 = (String) obj;
                int i15 = WatchlistActivity.NO_INDEX;
                // The fetch has ended, so the loading shimmer is hidden before the error message
                // is posted.
                activity.setShimmerVisible(false);
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Error Fetching Favorites Data: " + str4, (byte) 12));
                return unit;
        }
    }
}

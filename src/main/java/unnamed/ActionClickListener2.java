package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Click handler for several dialog buttons. The four Object fields are cast to the chosen branch's
 * types only on click, so a mismatched constructor argument fails with ClassCastException then,
 * not at construction. The kinds that nothing creates stand in the left-out ActionClickListener2Roles.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    // selects which action onClick performs
    public final byte kind;
    /**
     * The meaning of primary, item, secondary and callback depends on kind; see the casts at the
     * top of each case.
     */
    public final Object primary;
    public final Object item;
    public final Object secondary;
    public final Activity activity;
    public final Object callback;

    /**
     * Always builds kind 2, the watched-state toggle.
     */
    public ActionClickListener2(AlertDialog dialog, MediaItem mediaItem, DisplayOptions options, Activity activity, DialogActions actions) {
        kind = 2;
        this.primary = dialog;
        this.item = mediaItem;
        this.secondary = options;
        this.activity = activity;
        this.callback = actions;
    }

    /**
     * These argument types fit kind 3 and the default branch, which cast secondary to View and
     * callback to PlayerDataSource.
     */
    public ActionClickListener2(Object item, AlertDialog dialog, Activity activity, View view, PlayerDataSource dataSource, byte kind) {
        this.kind = kind;
        this.item = item;
        this.primary = dialog;
        this.activity = activity;
        this.secondary = view;
        this.callback = dataSource;
    }

    /**
     * General form; the caller must pass objects whose types match the casts of the chosen kind.
     */
    public ActionClickListener2(Object primary, Activity activity, Object item, Object secondary, kotlin.Function callback, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.activity = activity;
        this.item = item;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        // Fallback token: with no stored auth token the header still goes out as "Bearer NoAuth"
        // rather than being left off.
        String str = "NoAuth";
        Activity activity = this.activity;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object item = this.item;
        // Each case reads the fields under its own types, so adding a kind needs a new case and
        // matching constructor arguments.
        switch (kind) {
            case 0:
                AlertDialog dialog = (AlertDialog) primary;
                FavoriteFightingLeague oldLeague = (FavoriteFightingLeague) item;
                FavoriteFightingLeague newLeague = (FavoriteFightingLeague) secondary;
                PlayerDataSource onComplete = (PlayerDataSource) callback;
                // The dialog closes before the lookup, so it is gone even when the old league is
                // not found and nothing else happens.
                dialog.dismiss();

                Type listType = FavoriteLeagues.LEAGUE_LIST_TYPE;
                String oldKey = FavoriteLeagues.getKey(oldLeague);
                Iterable favorites = FavoriteLeagues.getFavorites(activity);
                String newKey = FavoriteLeagues.getKey(newLeague);
                Object found = null;
                // Finds the first favorite whose key matches the old league's key.
                Iterator iterator = favorites.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else {
                        Object next = iterator.next();
                        FavoriteFightingLeague league = (FavoriteFightingLeague) next;
                        if (FavoriteLeagues.getKey(league).equals(oldKey)) {
                            found = next;
                            break;
                        }
                    }
                }
                FavoriteFightingLeague oldFav = (FavoriteFightingLeague) found;
                // No matching favorite means no save, no toast, and onComplete is not called.
                if (oldFav != null) {
                    // If the keys are equal, the pick is the league already stored: the list is
                    // left untouched, but the toast and onComplete still run.
                    if (!FavoriteLeagues.getKey(oldFav).equals(newKey)) {
                        List others = new ArrayList();
                        Iterable source = favorites;
                        Iterator iterator2 = source.iterator();
                        while (iterator2.hasNext()) {
                            Object element = iterator2.next();
                            FavoriteFightingLeague league = (FavoriteFightingLeague) element;
                            // Drops both the old entry and any existing entry for the new league,
                            // so the new one appears exactly once.
                            if (!FavoriteLeagues.getKey(league).equals(oldKey) && !FavoriteLeagues.getKey(league).equals(newKey)) {
                                others.add(element);
                            }
                        }
                        FavoriteFightingLeague newFav = FavoriteLeagues.withKey(newLeague);
                        // The replacement takes the old entry's order and row, and its featured
                        // flag is looked up for the new league.
                        int order = oldFav.getOrder();
                        int row = oldFav.getRow();
                        FavoriteFightingLeague leagueEntryCopy = newFav.copy(newFav.getLeagueId(), newFav.getFavoriteKey(), newFav.getCategoryKey(), newFav.getName(), newFav.getLogoUrl(), newFav.getCountry(), newFav.getSportKey(), FavoriteLeagues.isFeatured(activity, newLeague.getCategoryKey(), newKey), order, row, newFav.getGradientStart(), newFav.getGradientEnd());
                        // The new entry is appended at the end of the list; its place comes from
                        // order and row, not from list index.
                        FavoriteLeagues.saveFavorites(activity, CollectionsKt.plus(others, leagueEntryCopy));
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Replaced " + oldLeague.getName() + " with " + newLeague.getName(), 0).show();
                    onComplete.invoke();
                    return;
                }
                return;
            case 1:
                BooleanHolder submitted = (BooleanHolder) primary;
                String profileId = (String) item;
                ObjectHolder dialogHolder = (ObjectHolder) secondary;
                ValueTransform onResult = (ValueTransform) callback;
                // Set before the network check so it is true on every path, including offline and
                // bad-URL errors.
                submitted.value = true;
                // The request body carries an empty preference list.
                CategoryPreferenceRequest request = new CategoryPreferenceRequest(null, null, EmptyList.INSTANCE, 3, null);
                String path = "v2/user/profiles/category-preferences/".concat(profileId);
                ResultForwarder resultForwarder = new ResultForwarder(onResult, (byte) 0);
                ActivityCallback activityCallback = new ActivityCallback(activity, (byte) 2);
                Object systemService4 = activity.getSystemService("connectivity");
                ConnectivityManager connectivityManager4 = (ConnectivityManager) systemService4;
                Network network4 = connectivityManager4.getActiveNetwork();
                NetworkCapabilities caps4 = connectivityManager4.getNetworkCapabilities(network4);
                // A missing network, or one without NET_CAPABILITY_INTERNET (12), takes the error
                // path instead of sending.
                if (caps4 != null && caps4.hasCapability(12)) {
                    String string4 = activity.getString(R.string.api_host);
                    String trimEnd4 = StringsKt.trimEnd(string4, '/');
                    String url4 = UrlJoiner.join(trimEnd4, "/", StringsKt.trimStart(path, '/'));
                    HttpUrl httpUrl4 = null;
                    try {
                        // An unparsable URL throws IllegalArgumentException; it is swallowed here
                        // and httpUrl4 stays null, which reports the error below.
                        httpUrl4 = HttpUrl.get(url4);
                    } catch (IllegalArgumentException e4) {
                    }
                    if (httpUrl4 == null) {
                        // A parse failure is reported through onError on the UI thread with the
                        // host and path; no request is sent.
                        PlaybackUtils.runOnUiThread(activity, path, "onError", new UrlErrorReporter(activityCallback, trimEnd4, path, (byte) 4));
                    } else {
                        String json = PlaybackUtils.getGson().toJson(request);
                        MediaType contentType = MediaType.get("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(json, contentType);
                        Request.Builder builder4 = new Request.Builder();
                        builder4.url(httpUrl4);
                        String authToken4 = AppPreferences.getAuthToken();
                        builder4.addHeader("Authorization", "Bearer " + (authToken4 != null ? authToken4 : str));
                        // Sent as PUT with the JSON body; the favorites requests below call
                        // delete() (DELETE with an empty body).
                        builder4.method("PUT", body);
                        Request headers4 = builder4.build();
                        OkHttpClient client4 = PlaybackUtils.getHttpClient();
                        // Enqueued, so this returns at once and the dialog below is dismissed
                        // before any response arrives.
                        client4.newCall(headers4).enqueue(new ApiResponseHandler(activity, path, activityCallback, resultForwarder, (byte) 3));
                    }
                } else {
                    PlaybackUtils.runOnUiThread(activity, path, "onError", new ErrorCallback2(activityCallback, (byte) 4));
                }
                // The dialog is dismissed whatever happened above, but only if one was stored in
                // the holder.
                Dialog shownDialog = (AlertDialog) dialogHolder.value;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                return;
            case 2:
                AlertDialog dialog6 = (AlertDialog) primary;
                MediaItem mediaItem = (MediaItem) item;
                DisplayOptions options = (DisplayOptions) secondary;
                DialogActions actions = (DialogActions) callback;
                dialog6.dismiss();
                String mediaKey;
                WatchProgress meta;
                // For TV items with an episode id the key is "mediaId-episodeId", so 42 and 7 give
                // "42-7"; everything else uses the media id alone.
                if (Intrinsics.areEqual(mediaItem.getMediaType(), "tv")) {
                    meta = mediaItem.getMetadata();
                    if ((meta != null ? meta.getEpisodeId() : null) != null) {
                        mediaKey = UrlJoiner.join(mediaItem.getMediaId(), "-", mediaItem.getMetadata().getEpisodeId());
                    } else {
                        mediaKey = String.valueOf(mediaItem.getMediaId());
                    }
                } else {
                    mediaKey = String.valueOf(mediaItem.getMediaId());
                }
                // If showIcon is true, this takes the recordPlayback path and says "Marked as
                // Unwatched"; if false, it takes startTrackedPlayback and says "Marked as
                // Watched".
                if (options.showIcon) {
                    String mediaType = mediaItem.getMediaType();
                    String playlistId = mediaItem.getPlaylistId();
                    Integer tmdbId = mediaItem.getTmdbId();
                    meta = mediaItem.getMetadata();
                    Integer season = meta != null ? meta.getSeason() : null;
                    WatchProgress metadata = mediaItem.getMetadata();
                    // Season and episode number are passed as null when the item has no metadata.
                    AnalyticsClient.recordPlayback(activity, mediaKey, mediaType, playlistId, tmdbId, season, metadata != null ? metadata.getEpisodeNum() : null);
                    CommonUtils2.postActivityAction(activity, "Marked as Unwatched", new Handler(Looper.getMainLooper()));
                } else {
                    String mediaType2 = mediaItem.getMediaType();
                    String playlistId2 = mediaItem.getPlaylistId();
                    Integer tmdbId2 = mediaItem.getTmdbId();
                    meta = mediaItem.getMetadata();
                    Integer season2 = meta != null ? meta.getSeason() : null;
                    WatchProgress metadata2 = mediaItem.getMetadata();
                    AnalyticsClient.startTrackedPlayback(activity, mediaKey, mediaType2, playlistId2, tmdbId2, season2, metadata2 != null ? metadata2.getEpisodeNum() : null);
                    CommonUtils2.postActivityAction(activity, "Marked as Watched", new Handler(Looper.getMainLooper()));
                }
                // Optional; runs after either path with the same item.
                ValueTransform valueTransform = actions.callback;
                if (valueTransform != null) {
                    valueTransform.invoke(mediaItem);
                    return;
                }
                return;
            // Kinds 4 and 5 call the same team endpoint and differ only in their response and
            // error handlers.
            default:
                ItemPayload teamPayload3 = (ItemPayload) item;
                AlertDialog dialog5 = (AlertDialog) primary;
                View view5 = (View) secondary;
                PlayerDataSource dataSource3 = (PlayerDataSource) callback;
                String teamId3 = StandingsHelper.extractTeamRefId(teamPayload3);
                if (!StringsKt.isBlank(teamId3)) {
                    dialog5.dismiss();
                    AnalyticsClient.playPoofAnimation(activity, view5);
                    // Unlike kinds 3 to 5, there is no activity type check; the request goes
                    // through AnalyticsClient with the plain activity.
                    AnalyticsClient.addTeamFavorite(activity, teamId3, new ActionCallback(dataSource3, (byte) 1), new GridColumnConfig((byte) 28));
                    return;
                }
                return;
        }
    }
}

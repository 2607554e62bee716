/*
 * Handles a click on a dialog button by running one of several actions chosen by kind. Kind 0
 * swaps one favorite fighting league for another in the stored favorites. Kind 2 marks a media
 * item watched or unwatched and passes it to an optional callback. Kinds 4 and 5 send an
 * authenticated DELETE for a team favorite to the API host, and any other kind adds a team
 * favorite through AnalyticsClient. The constructors only store their arguments, and onClick reads
 * them on each click without changing them.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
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
     * Cast to AlertDialog by every branch of onClick.
     */
    public final Object primary;
    /**
     * The subject of the action: the league being replaced for kind 0, the MediaItem for kind 2,
     * or the ItemPayload that team ids are read from for the other kinds.
     */
    public final Object item;
    /**
     * The replacement league for kind 0, the DisplayOptions for kind 2, or the View the poof
     * animation plays on for the team kinds.
     */
    public final Object secondary;
    /**
     * Used as the Context for storage, messages and network calls; the DELETE branches continue
     * only when it is a BaseDrawerActivity.
     */
    public final Activity activity;
    /**
     * Notified when the action completes: kind 0 invokes it directly, kind 2 reads its callback
     * field, and the team kinds wrap it into the response or favorite callbacks.
     */
    public final Object callback;

    /**
     * Always builds a kind 2 listener, so the argument types match what that branch casts.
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
     * Stores a View as secondary, so it suits kinds 4, 5 and the default branch; kind 0 casts
     * secondary to FavoriteFightingLeague and would throw for a listener built here.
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
     * Accepts untyped values for every slot, so it can build any kind, including kind 0 whose
     * secondary is a league; the casts in onClick decide whether the values fit.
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
        // Bearer value sent in the Authorization header when no auth token is stored.
        String str = "NoAuth";
        Activity activity = this.activity;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object item = this.item;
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
                // Loaded once and used both for the lookup and for building the new list.
                Iterable favorites = FavoriteLeagues.getFavorites(activity);
                String newKey = FavoriteLeagues.getKey(newLeague);
                // Ends up as the first favorite whose key equals the old league's key, or stays
                // null when none matches.
                Object found = null;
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
                // Without a stored match, no message is shown and onComplete is not called.
                if (oldFav != null) {
                    // When the new league has the same key as the stored entry, saving is skipped
                    // but the message and onComplete still run.
                    if (!FavoriteLeagues.getKey(oldFav).equals(newKey)) {
                        List others = new ArrayList();
                        Iterable source = favorites;
                        Iterator iterator2 = source.iterator();
                        while (iterator2.hasNext()) {
                            Object element = iterator2.next();
                            FavoriteFightingLeague league = (FavoriteFightingLeague) element;
                            // Drops the old entry and also any existing entry for the new league,
                            // so the new key appears only once after saving.
                            if (!FavoriteLeagues.getKey(league).equals(oldKey) && !FavoriteLeagues.getKey(league).equals(newKey)) {
                                others.add(element);
                            }
                        }
                        FavoriteFightingLeague newFav = FavoriteLeagues.withKey(newLeague);
                        // The replacement inherits the old entry's order and row, so it takes the
                        // old slot even though it is appended at the end of the list; for example,
                        // A (order 0), B (order 1), C (order 2) with B replaced by D are saved as
                        // A, C, D with D at order 1.
                        int order = oldFav.getOrder();
                        int row = oldFav.getRow();
                        // The featured flag is computed for the new league's category and key
                        // instead of taken from newFav.
                        FavoriteFightingLeague leagueEntryCopy = newFav.copy(newFav.getLeagueId(), newFav.getFavoriteKey(), newFav.getCategoryKey(), newFav.getName(), newFav.getLogoUrl(), newFav.getCountry(), newFav.getSportKey(), FavoriteLeagues.isFeatured(activity, newLeague.getCategoryKey(), newKey), order, row, newFav.getGradientStart(), newFav.getGradientEnd());
                        FavoriteLeagues.saveFavorites(activity, CollectionsKt.plus(others, leagueEntryCopy));
                    }
                    Toast.makeText(activity, "Replaced " + oldLeague.getName() + " with " + newLeague.getName(), 0).show();
                    onComplete.invoke();
                    return;
                }
                return;
            case 2:
                AlertDialog dialog6 = (AlertDialog) primary;
                MediaItem mediaItem = (MediaItem) item;
                DisplayOptions options = (DisplayOptions) secondary;
                DialogActions actions = (DialogActions) callback;
                dialog6.dismiss();
                String mediaKey;
                RecentlyWatchedMetadata meta;
                // Only TV items whose metadata has an episode id get a key combining the media id,
                // a '-' and the episode id; movies and TV items without metadata or episode id use
                // the media id alone.
                if (Intrinsics.areEqual(mediaItem.getMediaType(), "tv")) {
                    meta = mediaItem.getMetadata();
                    // The second getMetadata call below relies on this null check.
                    if ((meta != null ? meta.getEpisodeId() : null) != null) {
                        mediaKey = UrlJoiner.join(mediaItem.getMediaId(), "-", mediaItem.getMetadata().getEpisodeId());
                    } else {
                        mediaKey = String.valueOf(mediaItem.getMediaId());
                    }
                } else {
                    mediaKey = String.valueOf(mediaItem.getMediaId());
                }
                // Both branches pass the same key, type, playlist, TMDB id, season and episode
                // number, and differ only in the AnalyticsClient call and the message posted.
                if (options.showIcon) {
                    String mediaType = mediaItem.getMediaType();
                    String playlistId = mediaItem.getPlaylistId();
                    Integer tmdbId = mediaItem.getTmdbId();
                    meta = mediaItem.getMetadata();
                    // Season and episode number are null when the item has no metadata.
                    Integer season = meta != null ? meta.getSeason() : null;
                    RecentlyWatchedMetadata metadata = mediaItem.getMetadata();
                    AnalyticsClient.recordPlayback(activity, mediaKey, mediaType, playlistId, tmdbId, season, metadata != null ? metadata.getEpisodeNum() : null);
                    CommonUtils2.postActivityAction(activity, "Marked as Unwatched", new Handler(Looper.getMainLooper()));
                } else {
                    String mediaType2 = mediaItem.getMediaType();
                    String playlistId2 = mediaItem.getPlaylistId();
                    Integer tmdbId2 = mediaItem.getTmdbId();
                    meta = mediaItem.getMetadata();
                    Integer season2 = meta != null ? meta.getSeason() : null;
                    RecentlyWatchedMetadata metadata2 = mediaItem.getMetadata();
                    AnalyticsClient.startTrackedPlayback(activity, mediaKey, mediaType2, playlistId2, tmdbId2, season2, metadata2 != null ? metadata2.getEpisodeNum() : null);
                    CommonUtils2.postActivityAction(activity, "Marked as Watched", new Handler(Looper.getMainLooper()));
                }
                // The callback is optional; when set it receives the same MediaItem after the
                // AnalyticsClient call and the message.
                ValueTransform valueTransform = actions.callback;
                if (valueTransform != null) {
                    valueTransform.invoke(mediaItem);
                    return;
                }
                return;
            case 4:
                ItemPayload teamPayload2 = (ItemPayload) item;
                AlertDialog dialog4 = (AlertDialog) primary;
                View view4 = (View) secondary;
                PlayerDataSource teamHolder2 = (PlayerDataSource) callback;
                // A blank team id leaves the dialog open and sends nothing.
                String teamId2 = StandingsHelper.extractTeamRefId(teamPayload2);
                if (!StringsKt.isBlank(teamId2)) {
                    dialog4.dismiss();
                    // Dismissal and animation happen before the activity check, so they run even
                    // when no request follows.
                    AnalyticsClient.playPoofAnimation(activity, view4);

                    BaseDrawerActivity drawer3 = null;
                    // The request needs a BaseDrawerActivity; for any other activity the branch
                    // ends after the animation.
                    if (activity instanceof BaseDrawerActivity) {
                        drawer3 = (BaseDrawerActivity) activity;
                    }
                    BaseDrawerActivity baseDrawerActivity3 = drawer3;
                    if (baseDrawerActivity3 != null) {
                        String str4 = "v2/sports/favorites/team/" + teamId2;
                        // Success goes to teamHolder2 through this dispatcher; failures go to
                        // switchFunction.
                        ActionDispatcher3 actionDispatcher32 = new ActionDispatcher3(teamHolder2, (byte) 10);
                        SwitchFunction switchFunction = new SwitchFunction((byte) 1);
                        Object systemService3 = baseDrawerActivity3.getSystemService("connectivity");
                        ConnectivityManager connectivityManager3 = (ConnectivityManager) systemService3;
                        Network network3 = connectivityManager3.getActiveNetwork();
                        NetworkCapabilities caps3 = connectivityManager3.getNetworkCapabilities(network3);
                        // Capability 12 is NET_CAPABILITY_INTERNET; no active network gives null
                        // capabilities, and both cases report an error without sending the
                        // request.
                        if (caps3 == null || !caps3.hasCapability(12)) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity3, str4, "onError", new ErrorCallback2(switchFunction, (byte) 0));
                            return;
                        }
                        String string3 = baseDrawerActivity3.getString(R.string.api_host);
                        // Trimming the host's trailing '/' and the path's leading '/' before
                        // joining with '/' leaves one slash at the seam, so a host ending in
                        // "api/" gives "api/v2/sports/favorites/team/...".
                        String trimEnd3 = StringsKt.trimEnd(string3, '/');
                        String url3 = UrlJoiner.join(trimEnd3, "/", StringsKt.trimStart(str4, '/'));
                        HttpUrl httpUrl3 = null;
                        // HttpUrl.get throws IllegalArgumentException for a malformed URL;
                        // catching it leaves httpUrl3 null, which is reported as a URL error
                        // below.
                        try {
                            httpUrl3 = HttpUrl.get(url3);
                        } catch (IllegalArgumentException e3) {
                        }
                        if (httpUrl3 == null) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity3, str4, "onError", new UrlErrorReporter(switchFunction, trimEnd3, str4, (byte) 0));
                            return;
                        }
                        Request.Builder builder3 = new Request.Builder();
                        builder3.url(httpUrl3);
                        String authToken3 = AppPreferences.getAuthToken();
                        // Without a stored token the header becomes "Bearer NoAuth".
                        builder3.addHeader("Authorization", "Bearer " + (authToken3 != null ? authToken3 : str));
                        // Makes the request a DELETE with no body.
                        builder3.delete();
                        Request headers3 = builder3.build();
                        OkHttpClient client3 = PlaybackUtils.getHttpClient();
                        // enqueue returns at once; ApiResponseHandler handles the response later
                        // on an OkHttp dispatcher thread.
                        client3.newCall(headers3).enqueue(new ApiResponseHandler(baseDrawerActivity3, str4, switchFunction, actionDispatcher32, (byte) 15));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ItemPayload teamPayload = (ItemPayload) item;
                AlertDialog dialog3 = (AlertDialog) primary;
                View view3 = (View) secondary;
                PlayerDataSource teamHolder = (PlayerDataSource) callback;
                // Same flow as kind 4; only the error handler, the dispatcher kind and the
                // response handler kind differ.
                String teamId = StandingsHelper.extractTeamRefId(teamPayload);
                if (!StringsKt.isBlank(teamId)) {
                    dialog3.dismiss();
                    AnalyticsClient.playPoofAnimation(activity, view3);

                    BaseDrawerActivity drawer2 = null;
                    if (activity instanceof BaseDrawerActivity) {
                        drawer2 = (BaseDrawerActivity) activity;
                    }
                    BaseDrawerActivity baseDrawerActivity2 = drawer2;
                    if (baseDrawerActivity2 != null) {
                        String str3 = "v2/sports/favorites/team/" + teamId;
                        ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(teamHolder, (byte) 9);
                        // Error handler for this kind, used for both the offline report and the
                        // bad-URL report.
                        GridColumnConfig gridColumnConfig2 = new GridColumnConfig((byte) 29);
                        Object systemService2 = baseDrawerActivity2.getSystemService("connectivity");
                        ConnectivityManager connectivityManager2 = (ConnectivityManager) systemService2;
                        Network network2 = connectivityManager2.getActiveNetwork();
                        NetworkCapabilities caps2 = connectivityManager2.getNetworkCapabilities(network2);
                        if (caps2 == null || !caps2.hasCapability(12)) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity2, str3, "onError", new ErrorCallback2(gridColumnConfig2, (byte) 0));
                            return;
                        }
                        String string2 = baseDrawerActivity2.getString(R.string.api_host);
                        String trimEnd2 = StringsKt.trimEnd(string2, '/');
                        String url2 = UrlJoiner.join(trimEnd2, "/", StringsKt.trimStart(str3, '/'));
                        HttpUrl httpUrl2 = null;
                        try {
                            httpUrl2 = HttpUrl.get(url2);
                        } catch (IllegalArgumentException e2) {
                        }
                        if (httpUrl2 == null) {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity2, str3, "onError", new UrlErrorReporter(gridColumnConfig2, trimEnd2, str3, (byte) 0));
                            return;
                        }
                        Request.Builder builder2 = new Request.Builder();
                        builder2.url(httpUrl2);
                        String authToken2 = AppPreferences.getAuthToken();
                        builder2.addHeader("Authorization", "Bearer " + (authToken2 != null ? authToken2 : str));
                        builder2.delete();
                        Request headers2 = builder2.build();
                        OkHttpClient client2 = PlaybackUtils.getHttpClient();
                        client2.newCall(headers2).enqueue(new ApiResponseHandler(baseDrawerActivity2, str3, gridColumnConfig2, actionDispatcher3, (byte) 14));
                        return;
                    }
                    return;
                }
                return;
            default:
                ItemPayload teamPayload3 = (ItemPayload) item;
                AlertDialog dialog5 = (AlertDialog) primary;
                View view5 = (View) secondary;
                PlayerDataSource dataSource3 = (PlayerDataSource) callback;
                // As in kinds 4 and 5, a blank id leaves the dialog open and nothing happens.
                String teamId3 = StandingsHelper.extractTeamRefId(teamPayload3);
                if (!StringsKt.isBlank(teamId3)) {
                    dialog5.dismiss();
                    AnalyticsClient.playPoofAnimation(activity, view5);
                    // Unlike kinds 3 to 5, there is no activity type check; the request goes
                    // through AnalyticsClient with the plain activity.
                    AnalyticsClient.addTeamFavorite(activity, teamId3, new SeriesPlayCallback(dataSource3, (byte) 1), new GridColumnConfig((byte) 28));
                    return;
                }
                return;
        }
    }
}

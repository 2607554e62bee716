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
            case 2:
                AlertDialog dialog6 = (AlertDialog) primary;
                MediaItem mediaItem = (MediaItem) item;
                DisplayOptions options = (DisplayOptions) secondary;
                DialogActions actions = (DialogActions) callback;
                dialog6.dismiss();
                String mediaKey;
                RecentlyWatchedMetadata meta;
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
                    RecentlyWatchedMetadata metadata = mediaItem.getMetadata();
                    // Season and episode number are passed as null when the item has no metadata.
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
                    AnalyticsClient.addTeamFavorite(activity, teamId3, new SeriesPlayCallback(dataSource3, (byte) 1), new GridColumnConfig((byte) 28));
                    return;
                }
                return;
        }
    }
}

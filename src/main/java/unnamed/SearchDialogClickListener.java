/*
 * Every click dismisses the dialog first. In mode 0 a MediaItem is passed to the activity's
 * onResultClicked when the flag is set; otherwise it opens a series or movie screen. In mode 1 a
 * SearchHistoryEntry is rebuilt as a MediaItem and sent to WatchlistHelper.updateWatchlist. A
 * favourites toast is then posted to the main thread.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.SeriesItemActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a search dialog. The constructor used sets mode, and mode decides whether
 * payload is a MediaItem or a SearchHistoryEntry.
 */
public final class SearchDialogClickListener implements View.OnClickListener {
    // 0 opens or selects a MediaItem, 1 toggles a SearchHistoryEntry
    public final byte mode;
    public final AlertDialog dialog;
    public final SearchActivity activity;
    public final Object payload;
    /**
     * In mode 0 it picks onResultClicked over opening a screen. In mode 1 it only picks the toast
     * text, and true shows "Removed from Favorites".
     */
    public final boolean isFavorite;

    public SearchDialogClickListener(AlertDialog dialog2, SearchActivity activity2, SearchHistoryEntry favoriteTarget, boolean z) {
        this.mode = 1;
        this.dialog = dialog2;
        this.activity = activity2;
        this.payload = favoriteTarget;
        this.isFavorite = z;
    }

    /**
     * The mode 0 constructor takes its arguments in a different order from the mode 1 one, which
     * keeps the two overloads apart.
     */
    public SearchDialogClickListener(AlertDialog dialog2, boolean z, SearchActivity activity2, MediaItem mediaItem) {
        this.mode = 0;
        this.dialog = dialog2;
        this.isFavorite = z;
        this.activity = activity2;
        this.payload = mediaItem;
    }

    @Override
    public final void onClick(android.view.View v) {
        if (this.mode == 0) {
            Object obj = this.dialog;
            boolean z = this.isFavorite;
            final SearchActivity activity = this.activity;
            final Object payload = this.payload;
            int i = SearchActivity.DEFAULT_INDEX;
            ((Dialog) obj).dismiss();
            if (z) {
                activity.onResultClicked((MediaItem) payload);
            } else {
                String mediaType = ((MediaItem) payload).getMediaType();
                // Only "tv" and "movie" open a screen; other types just close the dialog. Unlike
                // the card click path, no mediaType extra is added.
                Intent intent = Intrinsics.areEqual(mediaType, "tv") ? new Intent(activity, SeriesItemActivity.class)
                    : Intrinsics.areEqual(mediaType, "movie") ? new Intent(activity, MovieItemActivity.class)
                        : null;
                if (intent != null) {
                    intent.putExtra("tmdbId", ((MediaItem) payload).getTmdbId());
                    intent.putExtra("mediaId", ((MediaItem) payload).getMediaId());
                    WorkUtils.putPlaylistId(intent, ((MediaItem) payload).getPlaylistId());
                    activity.startActivity(intent);
                }
            }
        } else {
            Object obj2 = this.dialog;
            boolean z2 = this.isFavorite;
            final SearchActivity activity2 = this.activity;
            final Object payload2 = this.payload;
            int i2 = SearchActivity.DEFAULT_INDEX;
            ((Dialog) obj2).dismiss();
            // Each id falls back to the other, so one present id fills both. Example: mediaId null
            // and tmdbId 42 give 42 for both. If both are null, the watchlist is not updated, but
            // the toast still shows.
            Integer mediaId = ((SearchHistoryEntry) payload2).getMediaId();
            if (mediaId == null) {
                mediaId = ((SearchHistoryEntry) payload2).getTmdbId();
            }
            if (mediaId != null) {
                int mediaIdValue = mediaId.intValue();
                Integer tmdbId = ((SearchHistoryEntry) payload2).getTmdbId();
                if (tmdbId == null) {
                    tmdbId = ((SearchHistoryEntry) payload2).getMediaId();
                }
                if (tmdbId != null) {
                    int tmdbId2 = tmdbId.intValue();
                    String title = ((SearchHistoryEntry) payload2).getTitle();
                    String mediaType2 = ((SearchHistoryEntry) payload2).getMediaType();
                    String desc = ((SearchHistoryEntry) payload2).getProgrammeTitle();
                    // A null programme title becomes an empty plot string.
                    String plot = desc == null ? "" : desc;
                    String logoUrl = ((SearchHistoryEntry) payload2).getLogoPath();
                    String mediaType3 = ((SearchHistoryEntry) payload2).getMediaType();
                    boolean matches = SearchActivity.matchesMediaType(mediaIdValue, mediaType3);
                    // Only ids, title, type, plot, logo and the matchesMediaType flag are filled
                    // in. The other arguments are empty strings, null or false.
                    app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(activity2, new MediaItem(mediaIdValue, tmdbId2, title, "", mediaType2, "",
                            plot, null, logoUrl, null, null, matches, null, null, null, null, null, null, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, null), null);
                }
            }
            // The message depends only on isFavorite, not on the outcome of the watchlist update.
            final String message = z2 ? "Removed from Favorites" : "Added to Favorites";
            // Posting to a Handler on the main looper shows the toast on the main thread,
            // whichever thread runs onClick.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

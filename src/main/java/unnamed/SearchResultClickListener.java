/*
 * Handles a button in a search result dialog: each click dismisses the dialog and then either
 * updates the item's watchlist entry or opens the item's detail screen.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SeriesItemActivity;

public final class SearchResultClickListener implements View.OnClickListener {
    /**
     * 0 selects the watchlist action and any other value opens details; which constructor is used
     * fixes it.
     */
    public final byte mode;
    public final AlertDialog dialog;
    public final SearchActivity activity;
    public final MediaItem item;

    /**
     * Argument order picks the mode: dialog, item, activity gives mode 1, the detail-opening
     * branch.
     */
    public SearchResultClickListener(AlertDialog alertDialog, MediaItem mediaItem, SearchActivity searchActivity) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.item = mediaItem;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        SearchActivity activity = this.activity;
        MediaItem item = this.item;
        Dialog dialog = this.dialog;
        switch (b) {
            case 0:
                int i = SearchActivity.DEFAULT_INDEX;
                // Mode 0 (the watchlist option) closes the dialog, then toggles the item's
                // favourite, with a ButtonAction of type 23 as the status callback.
                dialog.dismiss();
                app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(activity, item, new ButtonAction(activity, item, (byte) 23));
                return;
            default:
                int i2 = SearchActivity.DEFAULT_INDEX;
                dialog.dismiss();
                String mediaType = item.getMediaType();
                // Media type "tv" opens the series screen and "movie" the movie screen; any other
                // type opens nothing, though the dialog is already closed.
                Intent intent = Intrinsics.areEqual(mediaType, "tv") ? new Intent(activity, SeriesItemActivity.class) : Intrinsics.areEqual(mediaType, "movie") ? new Intent(activity, MovieItemActivity.class) : null;
                if (intent != null) {
                    // The tmdb id, media id and playlist id travel as extras to whichever screen
                    // was chosen.
                    intent.putExtra("tmdbId", item.getTmdbId());
                    intent.putExtra("mediaId", item.getMediaId());
                    WorkUtils.putPlaylistId(intent, item.getPlaylistId());
                    activity.startActivity(intent);
                    return;
                }
                return;
        }
    }

    /**
     * Dialog, activity, item order gives mode 0, the watchlist branch.
     */
    public SearchResultClickListener(AlertDialog alertDialog, SearchActivity searchActivity, MediaItem mediaItem) {
        this.mode = 0;
        this.dialog = alertDialog;
        this.activity = searchActivity;
        this.item = mediaItem;
    }
}

package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.ui.common.MediaContextMenu;

/**
 * Three options of the media options dialog (AppUtil.showMediaOptionsDialog), run by MediaContextMenu's
 * own handlers with the dialog's callbacks; the argument order picks the option. (dialog, activity,
 * item, actions): the watchlist toggle, then watchlistAction. (dialog, actions, item, activity): view
 * details, detailsAction when given, else the movie or series screen. (dialog, item, activity,
 * actions): remove from recently watched, then onRemoved. Each first closes the dialog.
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

    @Override
    public final void onClick(View view) {
        DialogActions actions = this.actions;
        MediaContextMenu.Callbacks callbacks = new MediaContextMenu.Callbacks(
                null, null, null, null, actions.watchlistAction, actions.onRemoved, actions.detailsAction, null);
        switch (this.option) {
            case 0:
                MediaContextMenu.INSTANCE.onWatchlistClick(this.dialog, this.activity, this.item, callbacks);
                return;
            case 1:
                MediaContextMenu.INSTANCE.onViewDetailsClick(this.dialog, this.activity, this.item, callbacks);
                return;
            default:
                MediaContextMenu.INSTANCE.onRemoveClick(this.dialog, this.activity, this.item, callbacks);
        }
    }
}

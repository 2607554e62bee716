/*
 * Dismisses the dialog it was built with when a view is clicked. A mode byte selects one branch
 * per calling screen. Every branch, including the default, ends by dismissing the same dialog, so
 * the visible behaviour is the same in every mode.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;

import java.util.List;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller. Values 0 to 10 match explicit cases; any other value, including
     * negative bytes, takes the default branch.
     */
    public final byte switching_field;
    /**
     * Held for the listener's lifetime, and each click calls dismiss on it again, even after the
     * first click.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, byte b) {
        this.switching_field = b;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            case 1:
                int i2 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            case 2:
                int i3 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            case 3:
                int i4 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            case 4:
                int i5 = CollectionsBrowseActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                return;
            case 5:
                int i6 = LiveNowBrowseActivity.DEFAULT_FLAG;
                this.dialog.dismiss();
                return;
            case 6:
                int i7 = MediaBrowseActivity.DEFAULT_POSITION;
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                int i8 = SportsCategoryActivity.DEFAULT_FLAGS;
                this.dialog.dismiss();
                return;
            case 9:
                this.dialog.dismiss();
                return;
            case 10:
                int i10 = WatchedTvActivity.DEFAULT_INDEX;
                this.dialog.dismiss();
                return;
            // Reached for every byte not listed above, so a new mode lands here unless its own
            // case is added.
            default:
                List list = WatchlistGridActivity.pendingMediaList;
                this.dialog.dismiss();
                return;
        }
    }
}

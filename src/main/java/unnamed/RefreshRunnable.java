package unnamed;

import android.view.View;

import app.fenvarex.player.PlaylistManageActivity;

/**
 * Posted after the playlist screen changes its list. Kind 0 follows a refresh of the rows: focus
 * goes to the first row, or, with no rows shown, to the add button while it shows. Kind 1 follows a
 * removal: the buttons are set again for the current count first, then focus moves the same way.
 */
public final class RefreshRunnable implements Runnable {
    public final PlaylistManageActivity activity;
    public final byte kind;

    public RefreshRunnable(PlaylistManageActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlaylistManageActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (this.kind != 0) {
            activity.updateButtons();
        }
        View first = activity.playlistsRecyclerView.getChildAt(0);
        if (first != null) {
            first.requestFocus();
        } else if (activity.addNewPlaylistButton.getVisibility() == View.VISIBLE) {
            activity.addNewPlaylistButton.requestFocus();
        } else {
            activity.continueToHomeButton.requestFocus();
        }
    }
}

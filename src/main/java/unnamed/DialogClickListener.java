package unnamed;

import app.fenvarex.player.MediaItem;
import android.app.AlertDialog;
import android.view.View;

import app.fenvarex.player.HomeActivity;

/**
 * The home screen's media options dialog buttons. Built as (dialog, activity, item) it is "Play
 * now" and resumes the item (HomeCallback2 kind 3); built as (dialog, item, activity) it is "View
 * details" and opens the item's page (HomeCallback2 kind 2). Either closes the dialog first.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeActivity activity;
    public final MediaItem item;
    public final boolean play;

    public DialogClickListener(AlertDialog dialog, HomeActivity activity, MediaItem item) {
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
        this.play = true;
    }

    public DialogClickListener(AlertDialog dialog, MediaItem item, HomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
        this.item = item;
        this.play = false;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        new HomeCallback2(this.activity, this.play ? (byte) 3 : (byte) 2).invoke(this.item);
    }
}

package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Kind 7, the account dialog's logout button: the dialog closes first, then the log-out
 * confirmation opens; confirming clears the session and returns to the login screen.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final BaseDrawerActivity activity;
    public final byte kind;

    public LogoutClickListener(AlertDialog dialog, BaseDrawerActivity activity, byte kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        UiHelper.showConfirmDialog(activity, "Log Out?",
                "You will be signed out and need to sign in again to use Fenvarex.", "Log Out", "Cancel",
                new TeamActivityNavAction(activity, (byte) 3), null, null, null, 24480);
    }
}

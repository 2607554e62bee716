package unnamed;

import android.content.DialogInterface;

import app.fenvarex.player.UserProfile;
import app.fenvarex.player.UserProfileSelectorActivity;

/**
 * Closing the delete (kind 0) or log-out (kind 1) confirmation without confirming it brings the
 * profile's options back; a confirmed action has set the flag and goes on by itself.
 */
public final class ProfileDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BooleanFlag confirmed;
    public final UserProfileSelectorActivity activity;
    public final UserProfile profile;
    public final byte kind;

    public ProfileDialogDismissListener(BooleanFlag confirmed, UserProfileSelectorActivity activity, UserProfile profile, byte kind) {
        this.confirmed = confirmed;
        this.activity = activity;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!confirmed.enabled && !activity.isFinishing()) {
            activity.showProfileOptions(profile);
        }
    }
}

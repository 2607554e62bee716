/*
 * Dismiss listener with two uses, chosen by the constructor that built it. For the drawer it
 * clears the drawer's current dialog reference. For the profile selector it opens a follow-up
 * confirmation once the first dialog closes: the delete confirmation for kind 0 and the log-out
 * confirmation for any other kind. Each confirmation gets a new BooleanFlag shared by its confirm
 * action and its own dismiss listener.
 */
package unnamed;

import app.fenvarex.player.UserProfile;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import app.fenvarex.player.UserProfileSelectorActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final UserProfileSelectorActivity activity;
    /**
     * Read only when drawer is null: 0 selects the delete flow and every other value selects the
     * log-out flow.
     */
    public final byte dialogKind;
    public final UserProfile profileStore;
    /** Set by the drawer's constructor: the account dialog and its activity. */
    public final BaseDrawerActivity drawer;
    public final android.app.Dialog shown;

    /** The drawer's account dialog: once dismissed it is no longer the activity's current dialog. */
    public DialogDismissListener(BaseDrawerActivity drawer, android.app.Dialog shown, byte b) {
        this.dialogKind = b;
        this.activity = null;
        this.profileStore = null;
        this.drawer = drawer;
        this.shown = shown;
    }

    /**
     * Profile-selector form. drawer stays null, so onDismiss goes to the switch.
     */
    public DialogDismissListener(UserProfileSelectorActivity profileSelectorActivity, UserProfile yy, byte b) {
        this.dialogKind = b;
        this.activity = profileSelectorActivity;
        this.profileStore = yy;
        this.drawer = null;
        this.shown = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (drawer != null) {
            // The reference is cleared only while it still points at the dialog this listener
            // belongs to, so a dialog shown later is left alone.
            if (drawer.currentDialog == shown) {
                drawer.currentDialog = null;
            }
            return;
        }
        switch (this.dialogKind) {
            case 0:
                int i = UserProfileSelectorActivity.INITIAL_INDEX;
                String deleteWarningText = "Warning: All your saved data will be permanently deleted.";
                SpannableString deleteWarning = new SpannableString(deleteWarningText);
                // Highlight the leading "Warning:" label
                deleteWarning.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int warningColor = Color.parseColor("#FF6B6B");
                // The color span uses the same range as the bold span: indexes 0 to 8 cover the
                // eight characters of "Warning:", exclusive at both ends.
                deleteWarning.setSpan(new ForegroundColorSpan(warningColor), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same flag instance goes to the confirm action and to the new dialog's
                // dismiss listener, so the two share one state.
                BooleanFlag booleanFlag = new BooleanFlag();
                UserProfileSelectorActivity activity = this.activity;
                // showConfirmDialog returns the dialog it shows, and the chained call attaches a
                // dismiss listener built with kind 0, the same flag and the profile.
                UiHelper.showConfirmDialog(activity, "Delete Profile?", deleteWarning, "Delete", "Cancel",

                        new RemoteActionTask(booleanFlag, activity, this.profileStore, (byte) 18),
                        new SettingsLabelProvider((byte) 29),
                        null,
                        null,
                        24352
                ).setOnDismissListener(new ProfileDialogDismissListener(booleanFlag, activity, this.profileStore, (byte) 0));
                break;
            default:
                int i2 = UserProfileSelectorActivity.INITIAL_INDEX;
                String logoutWarningText = "Warning: You will be signed out and need to sign in again to use Orbitel.";
                SpannableString logoutWarning = new SpannableString(logoutWarningText);
                // Highlight the leading "Warning:" label
                logoutWarning.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int logoutWarningRed = Color.parseColor("#FF6B6B");
                logoutWarning.setSpan(new ForegroundColorSpan(logoutWarningRed), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Mirrors the delete branch with its own flag. The confirm action takes the flag
                // and activity but not the profile, while the dismiss listener still gets the
                // profile, with kind 1.
                BooleanFlag logoutFlag = new BooleanFlag();
                UserProfileSelectorActivity activity2 = this.activity;
                UiHelper.showConfirmDialog(activity2, "Log Out?", logoutWarning, "Log Out", "Cancel",
                        new SwitchCallable(logoutFlag, activity2, (byte) 2),
                        new SettingsLabelProvider((byte) 29),
                        null,
                        null,
                        24352
                ).setOnDismissListener(new ProfileDialogDismissListener(logoutFlag, activity2, this.profileStore, (byte) 1));
                break;
        }
    }
}

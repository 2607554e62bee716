/*
 * Click handler for the buttons of a profile's options dialog; the constructor chosen sets the
 * kind. Kind 0 opens the profile editor for a result and dismisses the dialog. Kind 1 refuses when
 * exactly one profile is stored, playing an error sound and posting a message. Otherwise it
 * attaches a DialogDismissListener of kind 0 and dismisses the dialog. Kind 2 always attaches a
 * DialogDismissListener of kind 1 and dismisses. The dialog is read from the shared holder at
 * click time, and each read tolerates null.
 */
package unnamed;

import app.fenvarex.player.UserProfile;
import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.R;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

import java.util.List;

public final class UserProfileActionListener implements View.OnClickListener {
    public final byte kind;
    public final UserProfileSelectorActivity activity;
    public final Ref.ObjectRef dialogHolder;
    public final UserProfile profile;

    /**
     * All three constructors take the same three types, and only their order picks the kind. This
     * order gives kind 2, so swapping the arguments silently changes the action.
     */
    public UserProfileActionListener(Ref.ObjectRef awaitHolder, UserProfileSelectorActivity userProfileSelectorActivity, UserProfile channelItem) {
        this.kind = (byte) 2;
        this.dialogHolder = awaitHolder;
        this.activity = userProfileSelectorActivity;
        this.profile = channelItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                Intent intent = new Intent(this.activity, UserProfileActivity.class);
                intent.putExtra("EDIT_MODE", true);
                intent.putExtra("USER_PROFILE", this.profile);
                // Request code 101 marks this edit when its result comes back to the activity. The
                // EDIT_MODE and USER_PROFILE extras pass the mode and the profile.
                this.activity.startActivityForResult(intent, 101);
                Dialog dialog = (AlertDialog) this.dialogHolder.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                int defaultIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                List profiles = AppPreferences.getUserProfiles();
                // A null profile list, or any count other than one, takes the else branch.
                if (profiles != null && profiles.size() == 1) {
                    // The last remaining profile cannot be deleted
                    try {
                        // MediaPlayer.create can return null, which is checked. Any sound error is
                        // caught and printed, so it never stops the message and the dismissal that
                        // follow.
                        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.error);
                        if (player != null) {
                            player.start();
                            player.setOnCompletionListener(new CompletionListener((byte) 2));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The message is posted to the main looper, so it runs on the UI thread after
                    // this click returns.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this.activity, "You can't delete yourself bozo", (byte) 12));
                    Dialog dialog = (AlertDialog) this.dialogHolder.element;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    Dialog dialog = (AlertDialog) this.dialogHolder.element;
                    if (dialog != null) {
                        // The dismiss listener is set before dismiss so it fires for this
                        // dismissal. Setting it afterwards would miss it.
                        dialog.setOnDismissListener(new DialogDismissListener(this.activity, this.profile, (byte) 0));
                    }
                    Dialog dialog2 = (AlertDialog) this.dialogHolder.element;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                return;
            }
            default: {
                int defaultIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                Dialog dialog = (AlertDialog) this.dialogHolder.element;
                if (dialog != null) {
                    dialog.setOnDismissListener(new DialogDismissListener(this.activity, this.profile, (byte) 1));
                }
                Dialog dialog2 = (AlertDialog) this.dialogHolder.element;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
            }
        }
    }

    /**
     * This argument order gives kind 1.
     */
    public UserProfileActionListener(UserProfileSelectorActivity userProfileSelectorActivity, Ref.ObjectRef awaitHolder, UserProfile channelItem) {
        this.kind = (byte) 1;
        this.activity = userProfileSelectorActivity;
        this.dialogHolder = awaitHolder;
        this.profile = channelItem;
    }

    /**
     * This argument order gives kind 0.
     */
    public UserProfileActionListener(UserProfileSelectorActivity userProfileSelectorActivity, UserProfile channelItem, Ref.ObjectRef awaitHolder) {
        this.kind = (byte) 0;
        this.activity = userProfileSelectorActivity;
        this.profile = channelItem;
        this.dialogHolder = awaitHolder;
    }
}

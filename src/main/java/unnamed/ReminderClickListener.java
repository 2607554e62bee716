/*
 * Click handler for an ActiveMediaActivity's mini player and reminders controls, with the mode
 * byte choosing the action. Mode 0 opens the full player, but only when a mini player controller
 * exists and its reminders holder has a player. Mode 1 toggles reminder selection or asks to
 * delete the selected reminders. Mode 2 asks to clear all reminders. Any other mode selects the
 * first category. Both confirmation dialogs use the same layout and focus styling, and hand the
 * Yes action to ReminderDialogListener together with the dialog and activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.MiniPlayerController;
import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashSet;

public final class ReminderClickListener implements View.OnClickListener {
    public final ActiveMediaActivity activity;

    /**
     * Values 0 to 2 pick the actions above; every other value goes to selectFirstCategory.
     */
    public final byte mode;

    public ReminderClickListener(ActiveMediaActivity activeMediaActivity, byte b) {
        mode = b;
        activity = activeMediaActivity;
    }

    @Override
    public final void onClick(View view) {
        ActiveMediaActivity activity = ReminderClickListener.this.activity;
        Dialog dialog;
        Window dialogWindow;
        TextView dialogTitle;
        TextView dialogMessage;
        MaterialCardView dialogNoButton;
        MaterialCardView dialogYesButton;
        TextView dialogYesText;
        int defaultUnfocusedBgColor;
        int defaultFocusColor;
        int defaultRedColor;
        int flags;
        switch (mode) {
            case 0:
                flags = activity.DEFAULT_FLAGS;
                MiniPlayerController wheelHelper = activity.miniPlayerController;
                // Both the controller and its holder's player must be non-null; otherwise the
                // click does nothing.
                if (wheelHelper != null && ((ReminderHolder) wheelHelper.reminders).player != null) {
                    activity.openPlayerFromMiniPlayer();
                }
                return;
            case 1:
                {
                    // Three-way toggle. Outside select mode the click enters it. In select mode
                    // with ids selected it asks to confirm deletion. In select mode with nothing
                    // selected it calls clearReminderSelection.
                    boolean remindersSelectMode = activity.remindersSelectMode;
                    LinkedHashSet selectedIds = activity.selectedReminderIds;
                    if (!remindersSelectMode) {
                        activity.remindersSelectMode = true;
                        // Entering select mode always starts from an empty set, so stale ids from
                        // an earlier selection cannot reach the delete dialog.
                        selectedIds.clear();
                        TextView remindersSelectText = activity.remindersSelectText;
                        if (remindersSelectText != null) {
                            // The toggle reads Cancel while in select mode, since a click with
                            // nothing selected then goes to clearReminderSelection.
                            remindersSelectText.setText("Cancel");
                            activity.setRemindersSelectMode(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("remindersSelectText");
                            throw null;
                        }
                    } else if (!selectedIds.isEmpty()) {
                        // count only feeds the message: 3 gives "delete 3 selected reminders?",
                        // and 1 drops the plural s.
                        int count = selectedIds.size();

                        dialog = new Dialog(activity, R.style.DarkAlertDialog_Transparent);
                        dialog.setContentView(R.layout.dialog_cancel_reminder);
                        dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            // Dialog width is 40% of the screen width, truncated to int: 1920px
                            // gives 768px. Height wraps the content.
                            dialogWindow.setLayout((int) ((double) activity.getResources().getDisplayMetrics().widthPixels * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow != null) {
                            // Transparent window background, so only the layout's own views are
                            // drawn behind the content.
                            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        dialogTitle = dialog.findViewById(R.id.dialog_title);
                        dialogMessage = dialog.findViewById(R.id.dialog_message);
                        dialogNoButton = dialog.findViewById(R.id.dialog_no_button);
                        dialogYesButton = dialog.findViewById(R.id.dialog_yes_button);

                        dialogYesText = dialog.findViewById(R.id.yes_button_text);
                        dialogTitle.setText("Delete Reminders");
                        dialogMessage.setText("Are you sure you want to delete " + count + " selected reminder" + (count > 1 ? "s" : "") + "?");
                        dialogYesText.setText("Yes, Delete");
                        // No only dismisses, through DismissDialogClickListener mode 2. Yes goes
                        // to ReminderDialogListener mode 0, which receives both the dialog and the
                        // activity.
                        dialogNoButton.setOnClickListener(new DismissDialogClickListener(dialog, (byte) 2));
                        dialogYesButton.setOnClickListener(new ReminderDialogListener(dialog, activity, (byte) 0));

                        // The red colour goes only to the Yes button's focus listener, which also
                        // gets the Yes text view.
                        defaultUnfocusedBgColor = Color.parseColor("#2A2A3A");
                        int defaultFocusBgColor = Color.parseColor("#6495ED");
                        defaultRedColor = Color.parseColor("#EF5350");
                        dialogNoButton.setOnFocusChangeListener(new CardFocusListener(dialogNoButton, defaultFocusBgColor, defaultUnfocusedBgColor, (byte) 1));
                        dialogYesButton.setOnFocusChangeListener(new ActionFocusListener(dialogYesButton, defaultFocusBgColor, defaultUnfocusedBgColor, dialogYesText, defaultRedColor, (byte) 1));
                        // No takes focus first, so the initially focused choice is the one that
                        // only dismisses.
                        dialogNoButton.requestFocus();
                        dialog.show();
                    } else {
                        // Select mode with an empty selection: no dialog is shown.
                        activity.clearReminderSelection();
                    }
                }
                return;
            case 2:
                flags = activity.DEFAULT_FLAGS;
                // Same dialog setup as the delete path, with fixed text,
                // DismissDialogClickListener mode 3, ReminderDialogListener mode 1 and focus
                // listeners in mode 2.
                dialog = new Dialog(activity, R.style.DarkAlertDialog_Transparent);
                dialog.setContentView(R.layout.dialog_cancel_reminder);
                dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout((int) ((double) activity.getResources().getDisplayMetrics().widthPixels * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialogTitle = dialog.findViewById(R.id.dialog_title);
                dialogMessage = dialog.findViewById(R.id.dialog_message);
                dialogNoButton = dialog.findViewById(R.id.dialog_no_button);
                dialogYesButton = dialog.findViewById(R.id.dialog_yes_button);
                dialogYesText = dialog.findViewById(R.id.yes_button_text);
                dialogTitle.setText("Clear All Reminders");
                dialogMessage.setText("Are you sure you want to remove all reminders?");
                dialogYesText.setText("Yes, Clear All");
                dialogNoButton.setOnClickListener(new DismissDialogClickListener(dialog, (byte) 3));
                dialogYesButton.setOnClickListener(new ReminderDialogListener(dialog, activity, (byte) 1));

                defaultUnfocusedBgColor = Color.parseColor("#2A2A3A");
                defaultFocusColor = Color.parseColor("#6495ED");
                defaultRedColor = Color.parseColor("#EF5350");
                dialogNoButton.setOnFocusChangeListener(new CardFocusListener(dialogNoButton, defaultFocusColor, defaultUnfocusedBgColor, (byte) 2));
                dialogYesButton.setOnFocusChangeListener(new ActionFocusListener(dialogYesButton, defaultFocusColor, defaultUnfocusedBgColor, dialogYesText, defaultRedColor, (byte) 2));

                dialogNoButton.requestFocus();
                dialog.show();
                return;
            default:
                flags = activity.DEFAULT_FLAGS;
                // The default mode only moves selection to the first category.
                activity.selectFirstCategory();
        }
    }
}

/*
 * Click handler for a reminder dialog in ActiveMediaActivity. Kind 0 deletes the reminders
 * currently selected, and any other kind deletes those returned by
 * AppPreferences.removeExpiredReminders. Both paths dismiss the dialog first and then, for each
 * reminder, cancel it through ReminderManager, drop its stored entry and request deletion from the
 * API. They then post a message through DispatchRunnable3 on the main looper and refresh the
 * reminder and category views.
 */
package unnamed;

import okhttp3.Call;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ReminderManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ReminderDialogListener implements View.OnClickListener {
    public final byte kind;
    public final Dialog dialog;
    public final ActiveMediaActivity activity;

    public ReminderDialogListener(Dialog dialog, ActiveMediaActivity activity, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        ActiveMediaActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                LinkedHashSet selectedIds = activity.selectedReminderIds;
                // Each selected id is removed in three places: the scheduled reminder, the local
                // preference entry and the remote copy; null is passed as-is to
                // deleteReminderFromApi.
                for (String id : (LinkedHashSet<String>) selectedIds) {
                    ReminderManager.INSTANCE.cancelReminder(activity, id);
                    AppPreferences.removeProgramReminder(id);
                    ReminderManager.INSTANCE.deleteReminderFromApi(activity, id, null);
                }
                int deleted = selectedIds.size();
                // The count is read before clearReminderSelection runs, so it reflects the deleted
                // set: 1 gives "1 reminder deleted" and 3 gives "3 reminders deleted".
                String message = deleted + " reminder" + (deleted > 1 ? "s" : "") + " deleted";
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                DispatchRunnable3 runnable = new DispatchRunnable3(activity, message, (byte) 12);
                // Posted to the main looper instead of run inline, so the message runs after this
                // click handler returns.
                handler.post(runnable);
                activity.clearReminderSelection();
                activity.showReminders();
                activity.reloadCategories();
                break;
            }
            default: {
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                // Every entry in this list is cancelled and deleted; the message on this path
                // carries no count, and the selection is not cleared.
                ArrayList<ProgramEntry2> expired = AppPreferences.removeExpiredReminders();
                int size = expired.size();
                for (int index = 0; index < size; ++index) {
                    ProgramEntry2 entry = expired.get(index);
                    ReminderManager.INSTANCE.cancelReminder(activity, entry.getId());
                    SharedPreferences prefs = AppPreferences.preferences;
                    AppPreferences.removeProgramReminder(entry.getId());
                    ReminderManager.INSTANCE.deleteReminderFromApi(activity, entry.getId(), null);
                }
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                String message = "All reminders cleared";
                DispatchRunnable3 runnable = new DispatchRunnable3(activity, message, (byte) 12);
                handler.post(runnable);
                activity.showReminders();
                activity.reloadCategories();
                break;
            }
        }
    }
}

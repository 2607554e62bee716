/*
 * Restores reminders after the device boots. It makes sure preferences are loaded, prunes expired
 * reminders through AppPreferences and hands each remaining reminder whose program still starts in
 * the future to ReminderScheduler.
 */
package app.fenvarex.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import unnamed.AppPreferences;
import okhttp3.Call;
import unnamed.ProgramEntry2;
import unnamed.ReminderScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored; both the normal and the locked-boot completion
        // actions are handled.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") && !Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCKED_BOOT_COMPLETED")) {
            return;
        }
        // Initialize only when not yet done, so a process that already holds preferences keeps
        // them.
        if (AppPreferences.preferences == null) {
            AppPreferences.init(context);
        }
        Call pendingRequest = ReminderScheduler.pendingRequest;
        Iterator it = AppPreferences.removeExpiredReminders().iterator();
        while (it.hasNext()) {
            ProgramEntry2 programEntry2 = (ProgramEntry2) it.next();
            // A program that started even a moment ago is skipped, so only future reminders are
            // scheduled again.
            if (programEntry2.getProgramStartTime() > System.currentTimeMillis()) {
                ReminderScheduler.scheduleReminder(context, programEntry2);
            }
        }
    }
}

package app.fenvarex.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The AlarmManager target of a programme reminder (ReminderManager and ReminderScheduler set it):
 * hands the reminder's extras to ReminderManager.showNotification.
 */
class ReminderBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ReminderManager.ACTION_SHOW_REMINDER) return
        val reminderId = intent.getStringExtra(ReminderManager.EXTRA_REMINDER_ID) ?: return
        ReminderManager.showNotification(
            context,
            reminderId,
            intent.getStringExtra(ReminderManager.EXTRA_PROGRAM_TITLE) ?: "",
            intent.getStringExtra(ReminderManager.EXTRA_CHANNEL_NAME) ?: "",
            intent.getLongExtra(ReminderManager.EXTRA_PROGRAM_START_TIME, 0L),
            intent.getIntExtra(ReminderManager.EXTRA_MINUTES_BEFORE, 0),
            intent.getIntExtra(ReminderManager.EXTRA_CHANNEL_MEDIA_ID, -1),
            intent.getStringExtra(ReminderManager.EXTRA_STREAM_URL),
            intent.getStringExtra(ReminderManager.EXTRA_HLS_STREAM_URL),
            intent.getStringExtra(ReminderManager.EXTRA_TS_STREAM_URL),
            intent.getStringExtra(ReminderManager.EXTRA_CATEGORY_ID) ?: "",
            intent.getStringExtra(ReminderManager.EXTRA_CHANNEL_LOGO)
        )
    }
}

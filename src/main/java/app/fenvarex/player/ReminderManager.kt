/*
 * Schedules alarm broadcasts for program reminders, shows each fired reminder as a system
 * notification or an in-app alert activity, and mirrors reminders to a remote REST API.
 * scheduleReminder packs a reminder's fields into an intent for ReminderBroadcastReceiver, and
 * cancelReminder finds that alarm again by the same action and a request code taken from the
 * reminder id. showNotification chooses the display path by whether FenvarexApplication reports a
 * current activity, then removes the reminder from AppPrefs. Save and delete requests are kept in
 * activeCalls so cancelAllCalls can stop them. The single sync request is held in syncCall, and
 * its results are merged into AppPrefs.programReminders and scheduled.
 */
package app.fenvarex.player

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A singleton, so activeCalls and syncCall are shared by every caller for the life of the process.
 */
object ReminderManager {

    private const val CHANNEL_ID = "program_reminders"
    private const val CHANNEL_NAME = "Program Reminders"
    private const val CHANNEL_DESCRIPTION = "Notifications for upcoming live TV programs"
    /**
     * Both scheduleReminder and cancelReminder set this action. PendingIntent matching compares
     * action and component but ignores extras, so the two must agree for a cancel to find its
     * alarm.
     */
    const val ACTION_SHOW_REMINDER = "app.fenvarex.player.ACTION_SHOW_REMINDER"
    /**
     * Keys under which scheduleReminder stores each reminder field in the alarm intent.
     */
    const val EXTRA_REMINDER_ID = "reminder_id"
    const val EXTRA_PROGRAM_TITLE = "program_title"
    const val EXTRA_CHANNEL_NAME = "channel_name"
    const val EXTRA_PROGRAM_START_TIME = "program_start_time"
    const val EXTRA_MINUTES_BEFORE = "minutes_before"
    const val EXTRA_CHANNEL_MEDIA_ID = "channel_media_id"
    const val EXTRA_STREAM_URL = "stream_url"
    const val EXTRA_HLS_STREAM_URL = "hls_stream_url"
    const val EXTRA_TS_STREAM_URL = "ts_stream_url"
    const val EXTRA_CATEGORY_ID = "category_id"
    const val EXTRA_CHANNEL_LOGO = "channel_logo"

    /**
     * Guarded by synchronizing on the list itself, because OkHttp callbacks add and remove entries
     * from its worker threads while callers may cancel from another thread.
     */
    private val activeCalls = mutableListOf<Call>()

    // The sync request is kept apart from activeCalls so a new sync can replace it
    private var syncCall: Call? = null

    /**
     * Cancelling makes OkHttp report each call through onFailure, so any pending onComplete for
     * save, delete or sync is invoked with false.
     */
    fun cancelAllCalls() {
        syncCall?.cancel()
        syncCall = null
        synchronized(activeCalls) {
            activeCalls.forEach { it.cancel() }
            activeCalls.clear()
        }
    }

    private fun trackCall(call: Call) {
        synchronized(activeCalls) {
            activeCalls.add(call)
        }
    }

    /**
     * Called from both callbacks of each tracked call so the list only holds requests still in
     * flight.
     */
    internal fun untrackCall(call: Call) {
        synchronized(activeCalls) {
            activeCalls.remove(call)
        }
    }

    /**
     * Below Android 13 there is no runtime POST_NOTIFICATIONS permission, so only the user's
     * app-level toggle decides. For example, API 32 with notifications switched off returns false.
     */
    fun hasNotificationPermission(context: Context): Boolean {
        val permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

        val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

        return permissionGranted && notificationsEnabled
    }

    /**
     * Does nothing below Android 8, where channels do not exist. Calling it again with the same id
     * is allowed, so callers can run it before every post.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = CHANNEL_DESCRIPTION
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setBypassDnd(false)
            }
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Returns false when notifications cannot be shown, no AlarmManager is available, or setting
     * the alarm throws. setAndAllowWhileIdle can fire in Doze but is inexact, so delivery may come
     * after reminderTime.
     */
    fun scheduleReminder(context: Context, reminder: ProgramReminder): Boolean {
        if (!hasNotificationPermission(context)) {
            return false
        }

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                ?: return false

        val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
            action = ACTION_SHOW_REMINDER
            putExtra(EXTRA_REMINDER_ID, reminder.id)
            putExtra(EXTRA_PROGRAM_TITLE, reminder.programTitle)
            putExtra(EXTRA_CHANNEL_NAME, reminder.channelName)
            putExtra(EXTRA_PROGRAM_START_TIME, reminder.programStartTime)
            putExtra(EXTRA_CHANNEL_MEDIA_ID, reminder.channelMediaId)
            putExtra(EXTRA_STREAM_URL, reminder.streamUrl)
            putExtra(EXTRA_HLS_STREAM_URL, reminder.hlsStreamUrl)
            putExtra(EXTRA_TS_STREAM_URL, reminder.tsStreamUrl)
            putExtra(EXTRA_CATEGORY_ID, reminder.categoryId)
            putExtra(EXTRA_CHANNEL_LOGO, reminder.channelLogoPath)
            putExtra(EXTRA_MINUTES_BEFORE, reminder.reminderMinutesBefore)
        }

        // Scheduling the same id again replaces the earlier alarm. The request code and intent
        // match, and FLAG_UPDATE_CURRENT swaps in the new extras.
        val requestCode = reminder.id.hashCode()

        // FLAG_IMMUTABLE satisfies the explicit mutability that Android 12+ requires for
        // PendingIntents.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return try {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                reminder.reminderTime,
                pendingIntent
            )
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Builds a bare intent with no extras. Matching ignores extras, so it still finds the alarm
     * set by scheduleReminder for this id.
     */
    fun cancelReminder(context: Context, reminderId: String) {
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                ?: return
        val intent = Intent(context, ReminderBroadcastReceiver::class.java).apply {
            action = ACTION_SHOW_REMINDER
        }
        val requestCode = reminderId.hashCode()
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so cancelling an id
        // with no scheduled alarm does nothing.
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent)
            // Cancelling the PendingIntent itself as well means a later FLAG_NO_CREATE lookup for
            // this id returns null.
            pendingIntent.cancel()
        }
    }

    /**
     * Ensures the channel exists before posting, because on Android 8+ a notification on a missing
     * channel is not shown. The reminder is removed from AppPrefs whichever path runs and whether
     * or not display succeeded.
     */
    fun showNotification(
        context: Context,
        reminderId: String,
        programTitle: String,
        channelName: String,
        programStartTime: Long,
        minutesBefore: Int,
        channelMediaId: Int,
        streamUrl: String?,
        hlsStreamUrl: String?,
        tsStreamUrl: String?,
        categoryId: String,
        channelLogo: String?
    ) {
        createNotificationChannel(context)

        if (isAppInForeground()) {
            showInAppNotification(context, programTitle, channelName, channelLogo, minutesBefore, programStartTime)
        } else {
            showSystemNotification(context, reminderId, programTitle, channelName, channelLogo, minutesBefore)
        }

        AppPrefs.removeProgramReminder(reminderId)
    }

    /**
     * Any non-null current activity counts as foreground.
     */
    private fun isAppInForeground(): Boolean {
        return FenvarexApplication.getCurrentActivity() != null
    }

    private fun showSystemNotification(
        context: Context,
        reminderId: String,
        programTitle: String,
        channelName: String,
        channelLogo: String?,
        minutesBefore: Int
    ) {
        try {
            // For example, minutesBefore 5 and channel "News" gives "Starts in 5 minutes on News".
            // Any value other than 0 or 1, negative included, takes the plural form.
            val timingText = when (minutesBefore) {
                0 -> "Starting now on $channelName"
                1 -> "Starts in 1 minute on $channelName"
                else -> "Starts in $minutesBefore minutes on $channelName"
            }

            // Tapping the notification opens SplashActivity. NEW_TASK is needed to start an
            // activity from a non-activity context.
            val launchIntent = Intent(context, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // Uses the same reminderId.hashCode() as the notification id below, so each reminder
            // has its own content intent and notification slot.
            val pendingIntent = PendingIntent.getActivity(
                context, reminderId.hashCode(), launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // setPriority affects only pre-Android 8 devices. From Android 8 on, the channel's
            // IMPORTANCE_HIGH decides how the notification is presented.
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(programTitle)
                .setContentText(timingText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            if (!channelLogo.isNullOrEmpty()) {
                // Blocking load of the channel logo; a failed load just leaves the large icon unset
                try {
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(channelLogo)
                        .submit()
                        .get()
                    builder.setLargeIcon(bitmap)
                } catch (_: Exception) {
                }
            }

            val notificationManager = NotificationManagerCompat.from(context)
            // Checked again because the user can revoke the permission or disable notifications
            // between scheduling and firing. In that case nothing is posted.
            if (hasNotificationPermission(context)) {
                notificationManager.notify(reminderId.hashCode(), builder.build())
            }
        } catch (_: Exception) {
        }
    }

    /**
     * NEW_TASK allows starting from a non-activity context. REORDER_TO_FRONT brings an existing
     * ReminderAlertActivity forward instead of stacking a new one. A null logo is passed as an
     * empty string.
     */
    private fun showInAppNotification(
        context: Context,
        programTitle: String,
        channelName: String,
        channelLogo: String?,
        minutesBefore: Int,
        programStartTime: Long
    ) {
        try {
            val intent = Intent(context, ReminderAlertActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                // These literal keys have the same values as the EXTRA_ constants above.
                putExtra("program_title", programTitle)
                putExtra("channel_name", channelName)
                putExtra("channel_logo", channelLogo ?: "")
                putExtra("minutes_before", minutesBefore)
                putExtra("program_start_time", programStartTime)
            }
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    /**
     * Only reminders whose reminderTime is still ahead are registered again. Overdue ones stay in
     * AppPrefs untouched. Each reschedule replaces any existing alarm for the same id.
     */
    fun rescheduleAllReminders(context: Context) {
        val reminders = AppPrefs.activeReminders
        val now = System.currentTimeMillis()
        for (reminder in reminders) {
            if (reminder.reminderTime > now) {
                scheduleReminder(context, reminder)
            }
        }
    }

    fun saveReminderToApi(context: Context, reminder: ProgramReminder, onComplete: ((Boolean) -> Unit)? = null) {
        // With no token, or an empty one, no request is sent and the callback gets false
        // synchronously on the caller's thread.
        val authToken = AppPrefs.authToken?.takeIf { it.isNotEmpty() } ?: run {
            onComplete?.invoke(false)
            return
        }

        val hostUrl = context.getString(R.string.api_host).trimEnd('/')
        val url = "$hostUrl/v2/reminders"

        // Formats epoch millis as UTC ISO-8601 with a literal Z. For example, 0 becomes
        // "1970-01-01T00:00:00.000Z". A new instance is made per call because SimpleDateFormat is
        // not thread-safe.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // The arguments are positional, so their order must match the constructor of
        // unnamed.ProgramReminder. The first one falls back from playlistId to the first
        // playlist's userId and then to "". The second joins media id and start time, so 42 and
        // 1700000000000 give "42-1700000000000".
        val requestBody = unnamed.ProgramReminder(
            reminder.playlistId ?: AppPrefs.playlists?.firstOrNull()?.userId ?: "",
            "${reminder.channelMediaId}-${reminder.programStartTime}",
            reminder.programTitle,
            reminder.programDescription,
            reminder.programBackdropPath,
            reminder.epgChannelId,
            reminder.channelName,
            reminder.channelLogoPath,
            reminder.streamUrl,
            reminder.categoryId,
            dateFormat.format(Date(reminder.programStartTime)),
            dateFormat.format(Date(reminder.programStopTime)),
            dateFormat.format(Date(reminder.reminderTime)),
            reminder.reminderMinutesBefore,
            reminder.hlsStreamUrl,
            reminder.tsStreamUrl,
            reminder.channelMediaId,
            reminder.epgChannelId
        )

        val jsonBody = sharedGson.toJson(requestBody)
        val body = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $authToken")
            .post(body)
            .build()

        // The call is tracked before it is enqueued so cancelAllCalls can reach it at once. Both
        // callbacks untrack it.
        val call = sharedClient.newCall(request)
        trackCall(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                untrackCall(call)
                onComplete?.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                untrackCall(call)
                // The callback runs on an OkHttp worker thread, not the main thread. isSuccessful
                // means an HTTP 2xx status, and use closes the body afterwards.
                response.body?.use {
                    onComplete?.invoke(response.isSuccessful)
                }
            }
        })
    }

    fun deleteReminderFromApi(context: Context, reminderId: String, onComplete: ((Boolean) -> Unit)? = null) {
        val authToken = AppPrefs.authToken?.takeIf { it.isNotEmpty() } ?: run {
            onComplete?.invoke(false)
            return
        }

        val hostUrl = context.getString(R.string.api_host).trimEnd('/')
        // URLEncoder applies form encoding, so "a b/c" becomes "a+b%2Fc" in the path.
        val url = "$hostUrl/v2/reminders/${URLEncoder.encode(reminderId, "UTF-8")}"

        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $authToken")
            .delete()
            .build()

        val call = sharedClient.newCall(request)
        trackCall(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                untrackCall(call)
                onComplete?.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                untrackCall(call)
                response.body?.use {
                    onComplete?.invoke(response.isSuccessful)
                }
            }
        })
    }

    /**
     * Uses the same token rule as the other API calls. The sync request is not tracked in
     * activeCalls; cancelAllCalls cancels it through syncCall instead.
     */
    fun syncRemindersFromApi(context: Context, onComplete: ((Boolean) -> Unit)? = null) {
        val authToken = AppPrefs.authToken?.takeIf { it.isNotEmpty() } ?: run {
            onComplete?.invoke(false)
            return
        }

        // The replaced request then fails as cancelled, so its own onComplete receives false.
        syncCall?.cancel()

        val hostUrl = context.getString(R.string.api_host).trimEnd('/')
        val url = "$hostUrl/v2/reminders"

        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $authToken")
            .get()
            .build()

        val call = sharedClient.newCall(request)
        syncCall = call

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onComplete?.invoke(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // string() reads the whole body once, and the same text is then parsed only on a
                // successful status.
                response.body?.use { body ->
                    val responseBody = body.string()

                    if (response.isSuccessful) {
                        try {
                            val apiResponse = sharedGson.fromJson(
                                responseBody,
                                RemindersResponse::class.java
                            )
                            val remoteReminders = apiResponse.data
                            val existingReminders = AppPrefs.programReminders.toMutableList()
                            // Ids are compared against the reminders already stored locally.
                            val existingIds = existingReminders.map { it.id }.toMutableSet()
                            val now = System.currentTimeMillis()

                            // Only future reminders that are not stored locally yet are added and scheduled
                            for (apiReminder in remoteReminders) {
                                val programReminder = apiReminder.toProgramReminder()
                                // A reminder whose time has passed is skipped. One whose id
                                // already exists locally is also skipped, so the local copy is
                                // kept even when the remote fields differ.
                                if (programReminder.reminderTime > now &&
                                    !existingIds.contains(programReminder.id)
                                ) {
                                    existingReminders.add(programReminder)
                                    // The reminder is added to the list even when scheduleReminder
                                    // returns false.
                                    scheduleReminder(context, programReminder)
                                }
                            }

                            // Writes the merged list back from the worker thread. Local-only
                            // reminders are kept, and nothing is removed by a sync.
                            AppPrefs.programReminders = existingReminders
                            onComplete?.invoke(true)
                        } catch (_: Exception) {
                            // Parse or mapping errors report false, and the merged list is not
                            // written.
                            onComplete?.invoke(false)
                        }
                    } else {
                        onComplete?.invoke(false)
                    }
                }
            }
        })
    }
}

/*
 * Turns TV programme entries into on-device alarms and keeps a server-side copy of the reminders.
 * scheduleReminder sets an alarm that carries the programme details to ReminderBroadcastReceiver,
 * and cancelReminder rebuilds the same broadcast to cancel it, so the two must agree on action and
 * request code. createReminder, removeRemoteReminder and fetchReminders send bearer-authenticated
 * requests to the api_host resource under /v2/reminders, and none of them makes a request without
 * a saved token. POST and DELETE calls stay in activeRequests until UntrackCallback sees them
 * finish, while the latest GET is held in pendingRequest.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.fenvarex.player.R;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.ReminderBroadcastReceiver;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ReminderScheduler {

    /**
     * Holds the create and delete calls that are still in flight. Every add and remove locks the
     * list itself, because removal happens on OkHttp callback threads.
     */
    public static final ArrayList activeRequests = new ArrayList();
    /**
     * Holds the most recent reminders fetch, so an earlier fetch is cancelled once a newer one
     * starts.
     */
    public static Call pendingRequest;

    public static void untrackRequest(Call call) {
        ArrayList list = activeRequests;
        synchronized (list) {
            list.remove(call);
        }
    }

    public static boolean canPostNotifications(android.content.Context context) {
        // Below API 33 posting notifications needs no runtime permission, so only the user's
        // app-level switch decides; from 33 on, the permission must also be granted (0).
        boolean permitted = Build.VERSION.SDK_INT < 33 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
        boolean enabled = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
        return permitted && enabled;
    }

    public static void cancelReminder(android.content.Context context, String str) {
        Intent intent;
        PendingIntent broadcast;
        // Throws on a null id before any system service is touched.
        str.getClass();
        android.app.AlarmManager alarmManager;
        Object systemService = context.getSystemService("alarm");
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        } else {
            alarmManager = null;
        }
        if (alarmManager != null) {
            intent = new android.content.Intent(context, (Class<?>) ReminderBroadcastReceiver.class);
            intent.setAction("app.fenvarex.player.ACTION_SHOW_REMINDER");
            // Intent matching ignores extras, so this bare intent, with the same action and the
            // id's hash as request code, finds the broadcast set by scheduleReminder; when
            // getBroadcast yields null, nothing is cancelled.
            broadcast = PendingIntent.getBroadcast(context, str.hashCode(), intent, 0x24000000);
            if (broadcast != null) {
                alarmManager.cancel(broadcast);
                // Cancelling the PendingIntent as well as the alarm drops the pending intent
                // itself, not only the scheduled delivery.
                broadcast.cancel();
            }
        }
    }

    public static void removeRemoteReminder(android.content.Context context, String reminderId) {
        try {
            reminderId.getClass();
            String authToken = AppPreferences.getAuthToken();
            if (authToken != null && !authToken.isEmpty()) {
                String string = context.getString(R.string.api_host);
                string.getClass();
                // trimEnd strips trailing slashes from the host so exactly one slash separates it
                // from the path, and the id is form-encoded, so "a b" becomes "a+b".
                String url = StringsKt.trimEnd(string, '/') + "/v2/reminders/" + URLEncoder.encode(reminderId, "UTF-8");
                Request.Builder reminderBuilder = new Request.Builder();
                reminderBuilder.url(url);
                reminderBuilder.header("Authorization", "Bearer ".concat(authToken));
                reminderBuilder.delete();
                Request request = reminderBuilder.build();
                OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                Call call = httpClient.newCall(request);
                ArrayList list = activeRequests;
                synchronized (list) {
                    list.add(call);
                }
                // The call is listed before enqueue, so the callback's removal finds it even if
                // the request finishes at once.
                call.enqueue(new UntrackCallback());
            }
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception; it is rethrown as it is rather than
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static boolean scheduleReminder(android.content.Context context, ProgramEntry2 programEntry) {
        AlarmManager alarmManager;
        // Returns false instead of setting an alarm that could not notify; false also covers a
        // missing alarm service and an exception from the alarm call.
        if (!canPostNotifications(context)) {
            return false;
        }
        Object systemService = context.getSystemService("alarm");
        if (systemService instanceof AlarmManager) {
            alarmManager = (AlarmManager) systemService;
        } else {
            alarmManager = null;
        }
        if (alarmManager == null) {
            return false;
        }
        Intent intent = new Intent(context, (Class<?>) ReminderBroadcastReceiver.class);
        intent.setAction("app.fenvarex.player.ACTION_SHOW_REMINDER");
        // The extras copy the programme details, so the receiver gets them with the broadcast.
        intent.putExtra("reminder_id", programEntry.getId());
        intent.putExtra("program_title", programEntry.getProgramTitle());
        intent.putExtra("channel_name", programEntry.getChannelName());
        intent.putExtra("program_start_time", programEntry.getProgramStartTime());
        intent.putExtra("channel_media_id", programEntry.getChannelMediaId());
        intent.putExtra("stream_url", programEntry.getStreamUrl());
        intent.putExtra("hls_stream_url", programEntry.getHlsStreamUrl());
        intent.putExtra("ts_stream_url", programEntry.getTsStreamUrl());
        intent.putExtra("category_id", programEntry.getCategoryId());
        intent.putExtra("channel_logo", programEntry.getChannelLogoPath());
        intent.putExtra("minutes_before", programEntry.getReminderMinutesBefore());
        // The request code is the id's hashCode, which cancelReminder recomputes to find this
        // broadcast.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, programEntry.getId().hashCode(), intent, 201326592);
        try {
            // The delivery time is getReminderTime(); any exception from scheduling makes the
            // method return false.
            alarmManager.setAndAllowWhileIdle(0, programEntry.getReminderTime(), broadcast);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void createNotificationChannel(android.content.Context context) {
        // Notification channels exist only from API 26, so earlier versions skip this entirely;
        // notifications on the program_reminders channel use these settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("program_reminders", "Program Reminders", 4);
            notificationChannel.setDescription("Notifications for upcoming live TV programs");
            notificationChannel.enableVibration(true);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(1);
            notificationChannel.setShowBadge(true);
            notificationChannel.setBypassDnd(true);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public static void fetchReminders(android.content.Context context, ActiveMediaCallback2 resultCallback) {
        String authToken = AppPreferences.getAuthToken();
        // With a token, any earlier fetch is cancelled and a GET is enqueued whose outcome goes to
        // FetchRemindersCallback, together with the caller's callback and context.
        if (authToken != null && !authToken.isEmpty()) {
            Call call = pendingRequest;
            if (call != null) {
                call.cancel();
            }
            String string = context.getString(R.string.api_host);
            string.getClass();
            String concat = StringsKt.trimEnd(string, '/') + "/v2/reminders";
            Request.Builder reminderBuilder = new Request.Builder();
            reminderBuilder.url(concat);
            reminderBuilder.header("Authorization", "Bearer ".concat(authToken));
            reminderBuilder.method("GET", (RequestBody) null);
            Request request = reminderBuilder.build();
            OkHttpClient httpClient = PlaybackUtils.getHttpClient();
            Call newCall = httpClient.newCall(request);
            pendingRequest = newCall;
            newCall.enqueue(new FetchRemindersCallback(resultCallback, context));
            return;
        }
        // Without a token, the callback, if one is given, receives FALSE at once and no request is
        // made.
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.FALSE);
        }
    }

    public static void createReminder(android.content.Context context, ProgramEntry2 programEntry) {
        String authToken = AppPreferences.getAuthToken();
        if (authToken != null && !authToken.isEmpty()) {
            String string = context.getString(R.string.api_host);
            string.getClass();
            String concat = StringsKt.trimEnd(string, '/') + "/v2/reminders";
            // The pattern appends a literal Z, so the zone is forced to UTC to keep that text true
            // whatever the device's own zone is.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The playlist id falls back to the first saved playlist's id and then to an empty
            // string, so the body never carries a null here.
            String playlistId = programEntry.getPlaylistId();
            if (playlistId == null) {
                List playlists = AppPreferences.getPlaylists();
                Playlist firstPlaylist;
                if (playlists != null && (firstPlaylist = (Playlist) CollectionsKt.firstOrNull(playlists)) != null) {
                    playlistId = firstPlaylist.getId();
                } else {
                    playlistId = null;
                }
                if (playlistId == null) {
                    playlistId = "";
                }
            }
            // The second value is a key joining channel media id and start time, so 42 and
            // 1700000000000 give "42-1700000000000"; the start, stop and reminder times are
            // formatted with the UTC pattern above.
            ProgramReminder reminderRequest = new ProgramReminder(playlistId, programEntry.getChannelMediaId() + "-" + programEntry.getProgramStartTime(), programEntry.getProgramTitle(), programEntry.getProgramDescription(), programEntry.getProgramBackdropPath(), programEntry.getEpgChannelId(), programEntry.getChannelName(), programEntry.getChannelLogoPath(), programEntry.getStreamUrl(), programEntry.getCategoryId(), Objects.requireNonNull(simpleDateFormat.format(new Date(programEntry.getProgramStartTime()))), Objects.requireNonNull(simpleDateFormat.format(new Date(programEntry.getProgramStopTime()))), Objects.requireNonNull(simpleDateFormat.format(new Date(programEntry.getReminderTime()))), programEntry.getReminderMinutesBefore(), programEntry.getHlsStreamUrl(), programEntry.getTsStreamUrl(), Integer.valueOf(programEntry.getChannelMediaId()), programEntry.getEpgChannelId());
            String json = PlaybackUtils.getGson().toJson(reminderRequest);
            MediaType mediaType = MediaType.get("application/json; charset=utf-8");
            json.getClass();
            RequestBody body = RequestBody.create(json, mediaType);
            Request.Builder reminderBuilder = new Request.Builder();
            reminderBuilder.url(concat);
            reminderBuilder.header("Authorization", "Bearer ".concat(authToken));
            reminderBuilder.method("POST", body);
            Request request = reminderBuilder.build();
            OkHttpClient httpClient = PlaybackUtils.getHttpClient();
            Call call = httpClient.newCall(request);
            ArrayList list = activeRequests;
            synchronized (list) {
                list.add(call);
            }
            // Unlike fetchReminders there is no result callback; the response is only untracked
            // and closed.
            call.enqueue(new UntrackCallback());
        }
    }

    /** Ends a reminder POST or DELETE: the call leaves activeRequests and the answer is closed unread. */
    private static final class UntrackCallback implements okhttp3.Callback {
        @Override
        public void onFailure(Call call, java.io.IOException e) {
            untrackRequest(call);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            untrackRequest(call);
            response.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

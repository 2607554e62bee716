package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.fenvarex.player.RemindersResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of ReminderScheduler.fetchReminders (GET v2/reminders): the backend's reminders that are
 * still ahead and not stored yet are added to the stored ones and their alarms set; stored ones are
 * kept as they are. The result callback, if any, gets TRUE once stored, FALSE on a failed, refused
 * or unreadable answer (a cancelled fetch included).
 */
public final class FetchRemindersCallback implements Callback {
    public final ActiveMediaCallback2 resultCallback;
    public final Context context;

    public FetchRemindersCallback(ActiveMediaCallback2 resultCallback, Context context) {
        this.resultCallback = resultCallback;
        this.context = context;
    }

    private void done(boolean ok) {
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.valueOf(ok));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        done(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                done(false);
                return;
            }
            RemindersResponse parsed = PlaybackUtils.getGson().fromJson(body.string(), RemindersResponse.class);
            ArrayList stored = new ArrayList(AppPreferences.getProgramReminders());
            Set<String> storedIds = new HashSet<>();
            for (Object entry : stored) {
                storedIds.add(((ProgramEntry2) entry).getId());
            }
            long now = System.currentTimeMillis();
            List<EpgProgramDto> remote = parsed.getData();
            for (EpgProgramDto dto : remote) {
                ProgramEntry2 reminder = dto.toEpgProgram();
                if (reminder.getReminderTime() > now && storedIds.add(reminder.getId())) {
                    stored.add(reminder);
                    ReminderScheduler.scheduleReminder(context, reminder);
                }
            }
            AppPreferences.saveProgramReminders(stored);
            done(true);
        } catch (Exception e) {
            done(false);
        }
    }
}

package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<ProgramEntry2> as a Gson type for the stored program reminders.
 */
public final class ReminderListToken extends TypeToken<List<ProgramEntry2>> {}

/*
 * Keeps List<ProgramReminder> as a generic type at runtime for Gson.
 */
package app.fenvarex.player

import com.google.gson.reflect.TypeToken

private class ProgramRemindersType : TypeToken<List<ProgramReminder>>()

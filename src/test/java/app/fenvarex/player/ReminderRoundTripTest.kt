package app.fenvarex.player

import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A programme reminder set on the backend stand-in as the Live TV screen sets it (the POST body is the app's
 * unnamed.ProgramReminder, filled as ReminderScheduler.createReminder fills it) comes back from GET v2/reminders,
 * read through RemindersResponse / toProgramReminder, as the same reminder: the id the app keys its alarm on
 * (ProgramReminder.createId), the programme's times to the millisecond, and the minutes before.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderRoundTripTest {
    private val s = StandIn(profile = "prf-1")
    private val gson = Gson()

    @After
    fun stop() = s.stop()

    @Test
    fun reminderSetOnTheBackendComesBackAsTheSameReminder() {
        val start = (System.currentTimeMillis() / 60_000 + 90) * 60_000 + 123
        val stop = start + 3_600_000
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val body = unnamed.ProgramReminder("pl-11", "7-$start", "Evening News", "Headlines", null, "news.uk", "News One",
            null, "aHR0cDovL3N0cmVhbQ==", "cat-news", iso.format(Date(start)), iso.format(Date(stop)),
            iso.format(Date(start - 5 * 60_000)), 5, null, null, 7, "news.uk")
        s.call("POST", "v2/reminders", body = gson.toJson(body))

        val back = gson.fromJson(s.call("GET", "v2/reminders"), RemindersResponse::class.java)
        assertEquals(1, back.data.size)
        val reminder = back.data[0].toProgramReminder()
        assertEquals(ProgramReminder.createId(7, start), reminder.id)
        assertEquals(start, reminder.programStartTime)
        assertEquals(stop, reminder.programStopTime)
        assertEquals(start - 5 * 60_000, reminder.reminderTime)
        assertEquals(5, reminder.reminderMinutesBefore)
        assertEquals("Evening News", reminder.programTitle)
        assertEquals(7, reminder.channelMediaId)
    }
}

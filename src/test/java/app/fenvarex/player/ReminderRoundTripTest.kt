package app.fenvarex.player

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.backend.Backend
import java.nio.file.Path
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
class ReminderRoundTripTest {
    private val backend = Backend.start(0, Path.of("stubs/data/backend.json"))
    private val http = OkHttpClient()
    private val gson = Gson()
    private val json = "application/json; charset=utf-8".toMediaType()

    @After
    fun stop() = backend.stop()

    private fun call(method: String, path: String, token: String?, body: Any?): String {
        val request = Request.Builder().url("http://localhost:${backend.port()}/$path")
            .header("Authorization", "Bearer ${token ?: "NoAuth"}")
            .method(method, body?.let { gson.toJson(it).toRequestBody(json) })
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { "$method $path: ${response.code} $text" }
            return text
        }
    }

    private fun token(text: String): String = gson.fromJson(text, JsonObject::class.java)["token"].asString

    @Test
    fun reminderSetOnTheBackendComesBackAsTheSameReminder() {
        val accountToken = token(call("POST", "v2/login/lunakey", null, mapOf("code" to "LUNA-7Q4K-93XD")))
        val userToken = token(call("POST", "v2/login/profile", accountToken, mapOf("profileId" to "prf-1")))

        val start = (System.currentTimeMillis() / 60_000 + 90) * 60_000 + 123
        val stop = start + 3_600_000
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val body = unnamed.ProgramReminder("pl-11", "7-$start", "Evening News", "Headlines", null, "news.uk", "News One",
            null, "aHR0cDovL3N0cmVhbQ==", "cat-news", iso.format(Date(start)), iso.format(Date(stop)),
            iso.format(Date(start - 5 * 60_000)), 5, null, null, 7, "news.uk")
        call("POST", "v2/reminders", userToken, body)

        val back = gson.fromJson(call("GET", "v2/reminders", userToken, null), RemindersResponse::class.java)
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

package app.fenvarex.player

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The HTTP client against the backend stand-in where api_host points: the app's login stores maple's JWT,
 * fetchFromApi sends it as "Bearer <jwt>" and unwraps the {status, data, meta} envelope; without a token the call
 * carries "Bearer NoAuth" and the stand-in answers 401.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkApiBackendTest {
    private val s = StandIn(profile = null)

    @After
    fun stop() = s.stop()

    private fun <T> await(result: () -> T?): T = s.waitFor { result() != null }.let { assertNotNull(result()); result()!! }

    @Test
    fun userInfoCarriesTheJwtAndUnwrapsTheEnvelope() {
        val activity = s.open(Activity::class.java).get()
        // The app's login: POST v2/login with username, password and provider URL; LoginCallback stores the token.
        val body = """{"username":"maple","password":"harbour-42","uriHost":"http://provider.example:8080"}"""
        app.fenvarex.player.auth.LoginHelper.executeLoginApiCall(activity, activity.getString(R.string.api_host) + "/v2/login", body, false)
        val token = await { AppPrefs.authToken }
        assertEquals("maple", JwtUtils.decodeJwtPayloadTyped(token)!!.handle)

        // The login moved on to the profile picker and finished this screen; a screen that is still up asks.
        var info: List<UserInfo>? = null
        s.open(Activity::class.java).get().fetchFromApi<UserInfoResponse>("v2/user/info", onSuccess = { info = it.data }, onError = { error(it) })
        val rows = await { info }
        assertEquals(listOf("maple", "maple.sports"), rows.map { it.username })
    }

    @Test
    fun withoutATokenTheCallIsRefused() {
        val activity = s.open(Activity::class.java).get()
        AppPrefs.authToken = null
        var code: Int? = null
        activity.fetchFromApi<UserInfoResponse>("v2/user/info", onSuccess = { error("no token, yet data") }, onError = { error(it) },
            onHttpError = { c, _ -> code = c })
        assertEquals(401, await { code })
    }

    /** A crash that nothing catches is reported to v1/health/error before it goes on to the earlier handler. */
    @Test
    fun uncaughtCrashIsReported() {
        Thread { throw IllegalStateException("uncaught") }.apply { start(); join() }
        assertTrue(s.backend.errorReports.any { "uncaught_exception" in it })
        s.backend.errorReports.clear() // the report this test asked for
    }
}

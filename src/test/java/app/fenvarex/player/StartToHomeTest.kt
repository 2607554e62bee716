package app.fenvarex.player

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.fenvarex.player.start.key
import app.fenvarex.player.ui.gate.AppGatePayload
import app.fenvarex.player.ui.gate.AppGateUrls
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The start job on a TV, against the backend stand-in where api_host points: the splash moves a new user on to
 * Home as a guest; the rail's Log In opens the login screen; maple's provider login passes the update gate to the
 * profile picker; picking the Kids profile (no PIN) signs it in and Home opens. Each screen is the one the app started.
 * An account with no profiles creates one first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartToHomeTest {
    private val s = StandIn(profile = null)

    @Before
    fun start() {
        AppPrefs.clearAllPrefsSync() // the preference caches outlive an earlier test's application in this process
        // so does the app's isAndroidTV answer, which an earlier phone-shaped test may have left
        forgetDeviceType()
    }

    @After
    fun stop() = s.stop()

    @Test
    fun newUserLogsInPicksAProfileAndReachesHome() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val home = s.next() as HomeActivity
        // On a TV the rail is collapsed, its labels hidden, until D-pad left from the content at the left edge opens it;
        // the first left moves the carousel (come with the network replies) to its first page, at the left edge.
        s.waitFor(3_500) { false }
        repeat(2) { key(KeyEvent.KEYCODE_DPAD_LEFT, home) { home.window.decorView } }
        StandIn.clickText(home, "Log In")

        logIn(s.next() as LoginActivity, "http://provider.example:8080", "maple", "harbour-42")

        StandIn.clickText(s.next() as UserProfileSelectorActivity, "Kids")
        assertEquals("Kids", AppPrefs.userProfiles!!.single { it.isSelected }.name)
        val kids = s.nextController()
        val h = (kids.get() as HomeActivity).apply { s.waitFor { pendingSections != null }; scrollView.scrollTo(0, 1) } // rows bind on the first scroll
        assertTrue(s.waitFor { (h.recentlyAddedSeriesRecycler?.adapter as? unnamed.MediaRowAdapter)?.items
            ?.any { (it as MediaItem).name in setOf("Harbour Lights", "The Burrow", "Wild Margins", "Signal & Noise") } == true })
        // This Home asks the weather by the city the first one saved (v1/weather?q=London&country=US): London's, not "N/A | Unknown"
        assertTrue(s.waitFor { StandIn.texts(h).any { "| London - " in it } })
        // Back in front a while later, Home reloads on its resume only when asked (less than 5 s after that resume): the shown load stays
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        val shown = h.activeCall
        kids.pause().resume()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertSame(shown, h.activeCall)
    }

    /** Logs in with a provider's host and credentials on the login screen's log-in-here form. */
    private fun logIn(login: LoginActivity, host: String, user: String, password: String) {
        login.findViewById<View>(R.id.btn_selector_login_here).performClick()
        login.findViewById<EditText>(R.id.uri_host_input).setText(host)
        login.findViewById<EditText>(R.id.username_input).setText(user)
        login.findViewById<EditText>(R.id.password_input).setText(password)
        StandIn.clickText(login, "Login")
    }

    /** An account with no profiles yet is sent to profile creation; the new profile is then picked, and as this
     *  account is not set up yet, Setup opens. */
    @Test
    fun accountWithoutProfilesCreatesOneThenGoesToSetup() {
        logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "http://river.provider.example", "river", "stones-7")

        val create = s.next() as UserProfileActivity
        create.findViewById<EditText>(R.id.etProfileName).setText("Den")
        StandIn.clickText(create, "Continue")
        StandIn.clickText(s.next() as UserProfileSelectorActivity, "Den")
        assertEquals(SetupActivity::class.java, s.next().javaClass)
        assertEquals("Den", AppPrefs.userProfiles!!.single { it.isSelected }.name)
    }

    /** The phone link: the polls answer "pending" until the viewer approves the shown code on the stand-in's /link page;
     *  the next poll then logs the TV in and the profile picker opens. */
    @Test
    fun phoneLinkLogsInOnceApprovedOnThePhone() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_selector_smartphone).performClick()
        assertTrue(s.waitFor { login.smartphoneCodeText.text.isNotEmpty() })
        s.waitFor(4_000) { false } // a poll answers "pending"
        val form = FormBody.Builder().add("code", login.smartphoneCodeText.text.toString()).add("uriHost", "http://provider.example:8080")
            .add("username", "maple").add("password", "harbour-42").build()
        OkHttpClient().newCall(Request.Builder().url("${s.backend.url()}/link").post(form).build()).execute().use { assertEquals(200, it.code) }
        assertEquals(UserProfileSelectorActivity::class.java, s.next().javaClass)
    }

    /** The update wall shows the gate's direct download link as a QR code. */
    @Test
    fun updateWallShowsTheDownloadLinkAsAQrCode() {
        val payload = AppGatePayload(500, "9.0.0", AppGateUrls(web = "https://updates.example/fenvarex.apk"))
        val wall = s.open(AppUpdateRequiredActivity::class.java, AppUpdateRequiredActivity.newIntent(RuntimeEnvironment.getApplication(), payload)).get()
        assertNotNull(wall.binding.ivQrUpdate.drawable)
    }
}

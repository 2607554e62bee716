package app.fenvarex.player

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend

/**
 * Issue 7's start job on a TV, against the backend stand-in where api_host points: the splash moves a new user on to
 * Home as a guest; the rail's Log In opens the login screen; maple's provider login passes the update gate to the
 * profile picker; picking the Kids profile (no PIN) signs it in and Home opens. Each screen is the one the app started.
 * An account with no profiles creates one first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartToHomeTest {
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start(8787, Path.of("stubs/data/backend.json"))
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppPrefs.clearAllPrefsSync() // the preference caches outlive an earlier test's application in this process
        // so does the app's isAndroidTV answer, which an earlier phone-shaped test may have left
        forgetDeviceType()
    }

    @After
    fun stop() = backend.stop()

    /** Waits (up to 10 s, for network replies) for the activity the app starts next and brings it up. */
    private fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        var intent = app.nextStartedActivity
        while (intent == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            intent = app.nextStartedActivity
        }
        assertNotNull("no activity started (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})", intent)
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Clicks the shown text [label] (or the clickable view holding it), as a user picks it. */
    private fun Activity.click(label: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(window.decorView)
        assertNotNull("no shown text $label", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    @Test
    fun newUserLogsInPicksAProfileAndReachesHome() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val home = next() as HomeActivity
        // On a TV the rail is collapsed, its labels hidden; D-pad left from the content at the left edge opens it.
        // Robolectric's ShadowActivity reports the focus only as set, so the focused carousel page is named for it.
        val end = System.currentTimeMillis() + 10_000 // Home's content (the focus) comes with the network replies
        while (home.window.decorView.run { restoreDefaultFocus(); findFocus() } == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        shadowOf(home).setCurrentFocus(home.window.decorView.findFocus())
        home.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        ShadowLooper.idleMainLooper()
        home.click("Log In")

        logIn(next() as LoginActivity, "http://provider.example:8080", "maple", "harbour-42")

        (next() as UserProfileSelectorActivity).click("Kids")
        assertEquals("Kids", AppPrefs.userProfiles!!.single { it.isSelected }.name)
        val h = (next() as HomeActivity).apply { repeat(500) { if (pendingSections == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }; scrollView.scrollTo(0, 1); ShadowLooper.idleMainLooper() } // rows bind on the first scroll
        assert(((h.recentlyAddedSeriesRecycler!!.adapter as unnamed.MediaRowAdapter).items.map { (it as MediaItem).name }).any { it in setOf("Harbour Lights", "The Burrow", "Wild Margins", "Signal & Noise") })
    }

    /** Logs in with a provider's host and credentials on the login screen's log-in-here form. */
    private fun logIn(login: LoginActivity, host: String, user: String, password: String) {
        login.findViewById<View>(R.id.btn_selector_login_here).performClick()
        login.findViewById<EditText>(R.id.uri_host_input).setText(host)
        login.findViewById<EditText>(R.id.username_input).setText(user)
        login.findViewById<EditText>(R.id.password_input).setText(password)
        login.click("Login")
    }

    /** An account with no profiles yet is sent to profile creation; the new profile is then picked, and as this
     *  account is not set up yet, Setup opens. */
    @Test
    fun accountWithoutProfilesCreatesOneThenGoesToSetup() {
        logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "http://river.provider.example", "river", "stones-7")

        val create = next() as UserProfileActivity
        create.findViewById<EditText>(R.id.etProfileName).setText("Den")
        create.click("Continue")
        (next() as UserProfileSelectorActivity).click("Den")
        assertEquals(SetupActivity::class.java, next().javaClass)
        assertEquals("Den", AppPrefs.userProfiles!!.single { it.isSelected }.name)
    }
}

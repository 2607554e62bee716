package app.fenvarex.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.util.Base64
import android.view.KeyEvent
import android.widget.EditText
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.fenvarex.player.stream.FenvarexPlayerBuilder
import app.fenvarex.player.ui.updates.AppUpdatesActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs run from the program's own code against the backend stand-in: settings rows change what the player and
 * the boot receiver read, the speed test measures against this machine, the updates screen lists the bundled
 * changelog, Arcade and Sports refuse without premium and the purchase dialog shows the stand-in's pricing and stays
 * unpaid, and the start-up work schedules the daily cache clean-up. A tall phone screen, so the rail can hold Arcade
 * and every settings row is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h3000dp-port-mdpi")
class SettingsJobsTest {
    private lateinit var s: StandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = forgetDeviceType()

    @After
    fun stop() {
        if (::s.isInitialized) s.stop()
        forgetDeviceType()
    }

    /** Signs in on the stand-in with a LunaKey, picks the first profile, and keeps its session as the app does. */
    private fun logIn(premium: Boolean = false) { s = StandIn(premium, "prf-1") }

    private fun View.find(label: String, whole: Boolean = true): View? =
        if (this is TextView && (text.toString() == label || !whole && text.contains(label))) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(label, whole) } }

    /** Clicks the text [label] (or the clickable view holding it) in [root]. */
    private fun click(root: View, label: String) {
        var v = root.find(label)
        assertNotNull("no text $label", v)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun settings(): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.side_menu_recycler_view), "Settings")
        return s.next().also { assertEquals(SettingsActivity::class.java, it.javaClass) }
    }

    private fun choose(position: Int) {
        val list = (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun settingsRowsChangeWhatThePlayerAndTheBootReceiverRead() {
        logIn()
        val settings = settings()
        click(settings.window.decorView, "Skip Increment")
        choose(3)
        val player = FenvarexPlayerBuilder.build(app, FenvarexPlayerBuilder.Mode.VOD).player
        assertEquals(30_000L, player.seekForwardIncrement)
        player.release()

        click(settings.window.decorView, "Start At Launch")
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(HomeActivity::class.java.name, s.next().javaClass.name)
    }

    @Test
    fun speedTestMeasuresAgainstTheStandIn() {
        logIn()
        click(settings().window.decorView, "Speed Test")
        val test = s.next() as SpeedTestActivity
        test.startButton.performClick()
        s.waitFor(40_000) { test.startButton.text.toString() == "Retest" }
        assertEquals("Retest", test.startButton.text.toString())
        assertTrue(test.downloadMbps > 0 && test.uploadMbps > 0)
        // The server lines: what the speed host's meta answers of this connection
        assertEquals("IP: 127.0.0.1", test.serverIpText.text.toString())
    }

    @Test
    fun updatesScreenListsTheBundledChangelog() {
        logIn()
        click(settings().window.decorView, "App Updates")
        val updates = s.next() as AppUpdatesActivity
        // The newest entry of assets/changelog.json heads the screen.
        val newest = JsonParser.parseString(app.assets.open("changelog.json").reader().readText()).asJsonArray[0]
            .asJsonObject.get("version").asString
        s.waitFor { updates.window.decorView.find(newest, whole = false) != null }
        assertNotNull(updates.window.decorView.find(newest, whole = false))
    }

    @Test
    fun arcadeAndSportsRefuseWithoutPremiumAndThePurchaseStaysUnpaid() {
        logIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rail = home.findViewById<ViewGroup>(R.id.side_menu_recycler_view)
        assertNull(rail.find("Arcade"))
        click(rail, "Sports")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        s.waitFor { dialog.window!!.decorView.find("Billed every month") != null }
        assertNotNull(dialog.window!!.decorView.find("Billed every month"))
        runBlocking { GlobalHeartbeatService.forceHeartbeat() }
        ShadowLooper.idleMainLooper()
        assertFalse(AppPrefs.hasPremium)
        assertNull(StandIn.nextStarted())
    }

    @Test
    fun premiumFromTheHeartbeatOpensArcade() {
        logIn()
        s.backend.grantPremium("maple")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        runBlocking { GlobalHeartbeatService.forceHeartbeat() }
        home.pause().resume()
        ShadowLooper.idleMainLooper()
        click(home.get().findViewById(R.id.side_menu_recycler_view), "Arcade")
        assertEquals(ArcadeActivity::class.java, s.next().javaClass)
    }

    @Test
    fun startUpSchedulesTheDailyCacheCleanUp() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FenvarexCacheCleaner").get()
        assertTrue(work.single().state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        assertEquals(24 * 3_600_000L, work.single().periodicityInfo!!.repeatIntervalMillis)
    }

    /**
     * Rows whose value another screen or the stand-in reads: Font Size scales the text of the next screen, Caption
     * Style's font is the player's subtitle font, and Reset Pincode's new PIN is the one the stand-in checks.
     */
    @Test
    fun settingsRowsChangeWhatOtherScreensAndTheStandInRead() {
        logIn()
        val settings = settings()
        // The app's messages are short-lived views added to the content (DispatchRunnable3 kind 12): they are recorded as added.
        val messages = ArrayList<String>()
        settings.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) { child.findViewById<TextView>(R.id.toast_text)?.let { messages.add(it.text.toString()) } }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        click(settings.window.decorView, "Reset Pincode")
        repeat(2) {
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pin_input).setText("2468")
            ShadowLooper.idleMainLooper()
        }
        s.waitFor { messages.isNotEmpty() }
        assertEquals(listOf("Pincode updated successfully"), messages)
        assertTrue(s.call("GET", "v2/user/profiles/category-preferences/pin?pinCode=2468")["data"].asJsonObject["valid"].asBoolean)

        click(settings.window.decorView, "Font Size")
        choose(2)
        assertEquals(1.4f, Robolectric.buildActivity(HomeActivity::class.java).setup().get().resources.configuration.fontScale)

        click(settings.window.decorView, "Caption Style")
        // The dialog opens on its first row, Font: the right key moves it from Default to Monospace.
        ShadowDialog.getLatestDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val url = Base64.encodeToString("${s.backend.url()}/media/index.m3u8".toByteArray(), Base64.NO_WRAP)
        val player = Robolectric.buildActivity(StreamActivityExo::class.java, Intent(app, StreamActivityExo::class.java)
            .putExtra("mediaId", 1).putExtra("mediaType", "movie").putExtra("streamTitle", "Clip").putExtra("streamUrl", url)).setup().get()
        val subtitles = player.findViewById<SubtitleView>(androidx.media3.ui.R.id.exo_subtitles)
        val style = SubtitleView::class.java.getDeclaredField("style").apply { isAccessible = true }.get(subtitles) as CaptionStyleCompat
        assertEquals(Typeface.MONOSPACE, style.typeface)
    }

    /** A Live TV category hidden in the premium Manage dialog is saved on the stand-in and left out when Live TV opens again. */
    @Test
    fun hiddenLiveCategoryIsSavedAndLeftOutWhenLiveTvOpensAgain() {
        logIn(premium = true)
        fun liveTv(): ActiveMediaActivity {
            val live = Robolectric.buildActivity(ActiveMediaActivity::class.java).setup().get()
            s.waitFor { live.window.decorView.find("Home IPTV") != null }
            click(live.window.decorView, "Home IPTV")
            s.waitFor { live.window.decorView.find("Manage") != null && live.window.decorView.find("Sports") != null }
            return live
        }
        click(liveTv().window.decorView, "Manage")
        s.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.done_button) != null }
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.window!!.decorView, "News")
        dialog.findViewById<View>(R.id.done_button).performClick()
        val hidden = { s.call("GET", "v2/user/profiles/category-preferences/live")["data"].asJsonObject["hidden"].asJsonArray }
        s.waitFor { hidden().size() == 1 }
        assertEquals("lc-news", hidden()[0].asJsonObject["categoryId"].asString)
        assertNull(liveTv().window.decorView.find("News"))
    }
}


package app.fenvarex.player.livetv

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.BootCompletedReceiver
import app.fenvarex.player.MiniPlayerManager
import app.fenvarex.player.ProfileLoginResponse
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.StreamActivityExo
import app.fenvarex.player.adapters.EpgAccordionAdapter
import app.fenvarex.player.auth.LoginHelper
import app.fenvarex.player.forgetDeviceTier
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.Backend
import unnamed.ChannelRowViewHolder
import unnamed.ProgramViewHolder

/**
 * Live TV as the rail's "Live TV" opens it (no extras), signed in to maple's first profile on the backend stand-in:
 * the account's two playlists head the category list; opening Home IPTV lists its categories, News fills the guide
 * with its channels, and a tap on a channel's programme opens the player, which plays the channel's live stream;
 * a reminder set there fires as a notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LiveTvScreenTest {
    private lateinit var backend: Backend
    private val gson = Gson()

    @Before
    fun start() {
        backend = Backend.start(8787, Path.of("stubs/data/backend.json"))
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val account = call("v2/login/lunakey", null, """{"code":"LUNA-7Q4K-93XD"}""")
        val profile = account.getAsJsonArray("profiles")[0].asJsonObject["profileId"].asString
        val reply = gson.fromJson(call("v2/login/profile", account["token"].asString, """{"profileId":"$profile"}"""), ProfileLoginResponse::class.java)
        AppPrefs.init(RuntimeEnvironment.getApplication())
        LoginHelper.saveProfileLoginState(reply.token, null, reply.playlists, reply.hasPremium)
    }

    @After
    fun stop() {
        backend.stop()
        assertEquals("error reports the app sent", emptyList<String>(), backend.errorReports.toList())
    }

    private fun call(path: String, token: String?, body: String, method: String = "POST"): JsonObject {
        val c = URL("${backend.url()}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${token ?: "NoAuth"}")
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { gson.fromJson(it.reader().readText(), JsonObject::class.java) }
    }

    /**
     * Runs the main looper, in real time too (network replies), until [done] or 10 s; Robolectric's clock moves along
     * with it, as the players' threads wait on it for their timed steps.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        }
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

    /** Live TV opened as the rail opens it (no extras), on Home IPTV's News category. */
    private fun openNews(): org.robolectric.android.controller.ActivityController<ActiveMediaActivity> {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ActiveMediaActivity::class.java, Intent(app, ActiveMediaActivity::class.java)).setup()
        val activity = controller.get()
        waitFor { (activity.categoryRecycler.adapter?.itemCount ?: 0) > 0 }
        activity.click("Home IPTV")
        waitFor { (activity.categoryRecycler.adapter?.itemCount ?: 0) > 8 }
        activity.click("News")
        waitFor { activity.channelList.isNotEmpty() && activity.epgRecycler.findViewHolderForAdapterPosition(0) != null }
        return controller
    }

    @Test
    fun categoriesGuideAndAChannelPlays() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openNews().get()
        assertEquals(listOf("Fen News 24", "Meridian World"), activity.channelList.map { it.name })
        assertEquals(2, activity.epgRecycler.adapter!!.itemCount)

        (activity.epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder).programList.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StreamActivityExo::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(StreamActivityExo::class.java, intent).setup()
        val screen = controller.get()
        val player = screen.findViewById<PlayerView>(R.id.exo_player_view).player!!
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)

        // Captions on the live TS stream: Options > Subtitles moves the channel to its HLS stream with English text
        // tracks on and opens the captions menu, whose toggle turns them off again.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(".ts"))
        screen.findViewById<View>(R.id.custom_options).performClick()
        screen.findViewById<View>(R.id.option_subtitles).performClick()
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(".m3u8"))
        assertEquals(listOf("en"), player.trackSelectionParameters.preferredTextLanguages)
        assertFalse(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        val menu = ShadowDialog.getLatestDialog()
        assertEquals("On", menu.findViewById<TextView>(R.id.live_caption_toggle_value).text.toString())
        menu.findViewById<View>(R.id.live_caption_toggle_row).performClick()
        assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        // The controls hidden (back), down plays News' next channel: the player loads the category's channels as it starts.
        waitFor { screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.category_recycler_view).adapter!!.itemCount == 2 }
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals("Meridian World", screen.findViewById<TextView>(R.id.live_title).text.toString())
        // Leaving hands the live player to the guide's mini player, kept for the process: released for later tests.
        controller.pause().stop().destroy()
        MiniPlayerManager.releasePlayer()
    }

    /**
     * On a shorter screen, where the category list scrolls: with Home IPTV open, the list moved down to its end step by
     * step shows the divider above Sports Extra empty, and a press on it opens no category.
     */
    @Test
    @Config(qualifiers = "w960dp-h440dp-land-television-xhdpi")
    fun aDividerScrolledIntoViewShowsAndOpensNoCategory() {
        val activity = Robolectric.buildActivity(ActiveMediaActivity::class.java).setup().get()
        val list = activity.categoryRecycler
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollBy(0, 300)
        ShadowLooper.idleMainLooper()
        activity.click("Home IPTV")
        waitFor { (list.adapter?.itemCount ?: 0) > 8 }
        list.scrollBy(0, -1000)
        repeat(12) { list.scrollBy(0, 50); ShadowLooper.idleMainLooper() }
        val divider = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 2)!!.itemView as ViewGroup
        val selected = activity.selectedCategoryId
        assertEquals(emptyList<String>(), StandIn.texts(divider))
        divider.getChildAt(0).performClick()
        assertEquals(selected, activity.selectedCategoryId)
    }

    /**
     * Sports Extra opened and its News picked, then Home IPTV opened above it (Sports Extra closes): the list no
     * longer holds the picked category, so none of its rows is highlighted; Sports Extra opened again shows it
     * highlighted again.
     */
    @Test
    fun openingAPlaylistAboveThePickedCategoryHighlightsNoOtherRow() {
        val activity = Robolectric.buildActivity(ActiveMediaActivity::class.java).setup().get()
        val list = activity.categoryRecycler
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as EpgAccordionAdapter
        fun row(at: Int): ViewGroup {
            list.scrollToPosition(at)
            waitFor { !list.isLayoutRequested && !list.hasPendingAdapterUpdates() }
            return list.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup
        }
        fun highlighted() = (0 until adapter.itemCount).filter { row(it).getChildAt(0).isSelected }
            .map { (adapter.getItemAt(it) as ActiveMediaActivity.AccordionItem.CategoryItem).let { c -> c.category.categoryId to c.playlistId } }
        fun open(playlist: String) {
            row(if (playlist == "Home IPTV") 5 else adapter.itemCount - 1)
            activity.click(playlist)
            waitFor { (adapter.getItemAt(6) is ActiveMediaActivity.AccordionItem.CategoryItem) == (playlist == "Home IPTV") && adapter.itemCount > 8 }
        }
        open("Sports Extra")
        row(adapter.itemCount - 1)
        activity.click("News")
        val picked = highlighted().single()
        open("Home IPTV")
        assertEquals(emptyList<Any?>(), highlighted())
        open("Sports Extra")
        assertEquals(listOf(picked), highlighted())
    }

    /** A programme focused in the guide fills the programme card: its title, and its channel's name. */
    @Test
    fun aFocusedProgrammeShowsItsTitleAndChannel() {
        val activity = openNews().get()
        val row = activity.epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder
        val programme = row.programList.getChildViewHolder(row.programList.getChildAt(0)) as ProgramViewHolder
        programme.itemView.requestFocus()
        waitFor { activity.programChannelView.text.isNotEmpty() }
        assertEquals(programme.titleView.text.toString(), activity.programTitleView.text.toString())
        assertEquals("Fen News 24", activity.programChannelView.text.toString())
    }

    /**
     * An account with one playlist (maple's Home IPTV alone), News locked on the stand-in and the profile's PIN (1234)
     * on the device: News asks for the PIN; a wrong PIN is refused and opens nothing, the right one opens News.
     */
    /** Live TV opens on Favorites; the sort that their load brings back orders them once and asks for no new round. */
    @Test
    fun favoritesShownFirstLoadOnce() {
        AppPrefs.playlists = AppPrefs.playlists!!.take(1)
        val activity = Robolectric.buildActivity(ActiveMediaActivity::class.java).setup().get()
        waitFor { activity.selectedCategoryId == "watchlist" && activity.sortRequestCounter > 0 }
        val loads = activity.sortRequestCounter
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20); ShadowSystemClock.advanceBy(Duration.ofMillis(20)) }
        assertTrue(activity.sortRequestCounter - loads <= 1)
    }

    @Test
    fun aLockedCategoryAsksForItsPin() {
        call("v2/user/profiles/category-preferences/live", AppPrefs.authToken,
            """{"locked":[{"categoryId":"lc-news","domain":"http://provider.example:8080"}]}""", "PUT")
        AppPrefs.pinCode = "1234"
        AppPrefs.playlists = AppPrefs.playlists!!.take(1)
        val activity = Robolectric.buildActivity(ActiveMediaActivity::class.java).setup().get()
        waitFor { (activity.categoryRecycler.adapter?.itemCount ?: 0) > 0 }
        activity.click("News")
        val pin = ShadowDialog.getLatestDialog()
        assertEquals("Unlock News", pin.findViewById<TextView>(R.id.pin_title).text.toString())
        pin.findViewById<TextView>(R.id.pin_input).text = "9999"
        assertEquals("Incorrect PIN", pin.findViewById<TextView>(R.id.pin_message).text.toString())
        ShadowLooper.idleMainLooper()
        assertTrue(pin.isShowing && activity.channelList.isEmpty())
        pin.findViewById<TextView>(R.id.pin_input).text = "1234"
        waitFor { activity.channelList.isNotEmpty() }
        assertFalse(pin.isShowing)
        assertEquals(listOf("Fen News 24", "Meridian World"), activity.channelList.map { it.name })
    }

    /**
     * A reminder set from the guide (30 seconds before) is an alarm; after a reboot BootCompletedReceiver sets it
     * again; when it fires with no screen open, the programme's notification is posted and the reminder is dropped.
     */
    @Test
    fun reminderIsSetRescheduledAfterRebootAndFires() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val controller = openNews()
        val activity = controller.get()
        val channel = activity.channelList[0]
        val programme = channel.programmes.first { it.start > System.currentTimeMillis() + 60_000 }
        activity.showReminderDialog(unnamed.ProviderOption(channel, programme))
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_30_seconds).performClick()
        ShadowLooper.idleMainLooper()

        // Robolectric keeps alarms per AlarmManager instance: the screen's holds the one it set; the application's,
        // empty as after a reboot, gets the one BootCompletedReceiver sets again.
        val set = shadowOf(activity.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(programme.start - 30_000, set.triggerAtTime)
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootCompletedReceiver::class.java))
        ShadowLooper.idleMainLooper()
        assertEquals(programme.start - 30_000, alarms.peekNextScheduledAlarm()!!.triggerAtTime)

        controller.pause().stop().destroy()
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertEquals(programme.title, posted.single().extras.getString(androidx.core.app.NotificationCompat.EXTRA_TITLE))
        assertEquals(0, AppPrefs.programReminders.size)
    }

    /**
     * A long press on a catch-up channel's airing programme opens its options; Start Over opens the player on the
     * programme's catch-up stream (with Go Live offered), which plays from the stand-in's timeshift address.
     */
    @Test
    fun startOverPlaysTheProgrammesCatchupStream() {
        val app = RuntimeEnvironment.getApplication()
        val row = openNews().get().epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder
        row.programList.getChildAt(0).performLongClick()
        ShadowLooper.idleMainLooper()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.start_over_button).performClick()
        val controller = Robolectric.buildActivity(StreamActivityExo::class.java, shadowOf(app).nextStartedActivity).setup()
        val player = controller.get().findViewById<PlayerView>(R.id.exo_player_view).player!!
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(null, player.playerError)
        org.junit.Assert.assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/timeshift/"))
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.option_go_live).visibility)
        controller.pause().stop().destroy()
    }

    /**
     * A reminder set from the guide (30 seconds before) is on the stand-in; picked in the Reminders list and
     * cancelled there, its alarm, its stored copy, its row and the stand-in's copy are all gone.
     */
    @Test
    fun aReminderCancelledFromTheRemindersListIsGone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = openNews().get()
        val channel = activity.channelList[0]
        val programme = channel.programmes.first { it.start > System.currentTimeMillis() + 60_000 }
        activity.showReminderDialog(unnamed.ProviderOption(channel, programme))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option_30_seconds).performClick()
        waitFor { backendReminders().size() == 1 }
        assertEquals(1, backendReminders().size())

        activity.click("Reminders")
        waitFor { activity.remindersRecycler.findViewHolderForAdapterPosition(0) != null }
        activity.click(programme.title)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_yes_button).performClick()
        waitFor { backendReminders().size() == 0 }
        assertEquals(0, backendReminders().size())
        assertEquals(0, AppPrefs.programReminders.size)
        assertEquals(0, activity.remindersRecycler.adapter!!.itemCount)
        assertEquals(null, shadowOf(activity.getSystemService(android.app.AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    /**
     * With the guide's preview mode on, a TV (a TV's heap, see [TvMemory]) previews a tapped channel in the mini
     * player; a tap on the mini player opens the full player, which goes on with the same player.
     */
    @Test
    @Config(shadows = [TvMemory::class])
    fun aGuideTapPreviewsInTheMiniPlayerAndATapOpensItFullScreen() {
        forgetDeviceTier()
        AppPrefs.previewModeMiniPlayerEPG = true
        val activity = openNews().get()
        (activity.epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder).programList.getChildAt(0).performClick()
        val mini = MiniPlayerManager.player!!
        waitFor { mini.isPlaying }
        org.junit.Assert.assertTrue(mini.isPlaying)

        activity.findViewById<View>(R.id.mini_player_container).performClick()
        val controller = Robolectric.buildActivity(StreamActivityExo::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        org.junit.Assert.assertSame(mini, controller.get().findViewById<PlayerView>(R.id.exo_player_view).player)
        org.junit.Assert.assertTrue(mini.isPlaying)
        controller.pause().stop().destroy()
        MiniPlayerManager.releasePlayer()
        forgetDeviceTier()
    }

    /** The profile's reminders on the stand-in, read with the app's own token. */
    private fun backendReminders() = (URL("${backend.url()}/v2/reminders").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer ${AppPrefs.authToken}") }
        .inputStream.use { gson.fromJson(it.reader().readText(), JsonObject::class.java) }.getAsJsonArray("data")

    /**
     * Browse Catch-up in a catch-up channel's programme options lists the channel's past programmes; the newest,
     * picked, plays its catch-up address on the stand-in.
     */
    @Test
    fun aPastProgrammePlaysFromTheCatchupBrowser() {
        val activity = openNews().get()
        (activity.epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder).programList.getChildAt(0).performLongClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.browse_catchup_button).performClick()
        ShadowLooper.idleMainLooper()
        val programs = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.programs_recycler)
        programs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val newest = activity.channelList[0].programmes.last { it.isCatchup }
        assertEquals(newest.start, intent.getLongExtra("catchupStartTime", 0))
        val controller = Robolectric.buildActivity(StreamActivityExo::class.java, intent).setup()
        val player = controller.get().findViewById<PlayerView>(R.id.exo_player_view).player!!
        waitFor { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        org.junit.Assert.assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().contains("/timeshift/"))
        controller.pause().stop().destroy()
    }

    /** In the catch-up browser the hero's Play plays the programme in focus, the one the hero shows. */
    @Test
    fun theCatchupBrowsersHeroPlaysTheFocusedProgramme() {
        val activity = openNews().get()
        (activity.epgRecycler.findViewHolderForAdapterPosition(0) as ChannelRowViewHolder).programList.getChildAt(0).performLongClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.browse_catchup_button).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.programs_recycler).findViewHolderForAdapterPosition(1)!!.itemView.requestFocus()
        dialog.findViewById<View>(R.id.hero_play_button).performClick()
        val second = activity.channelList[0].programmes.filter { it.isCatchup }.sortedByDescending { it.start }[1]
        assertEquals(second.start, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getLongExtra("catchupStartTime", 0))
    }
}

/** A TV's large heap (Robolectric's device has 16 MB: a weak device to the app, whose mini player stays off there). */
@Implements(android.app.ActivityManager::class)
class TvMemory : ShadowActivityManager() {
    @Implementation
    protected fun getLargeMemoryClass() = 1024
}

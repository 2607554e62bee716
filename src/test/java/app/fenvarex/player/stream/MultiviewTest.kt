package app.fenvarex.player.stream

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.media3.ui.PlayerView
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.StreamActivityExo
import app.fenvarex.player.playback.multiview.MultiviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.UiHelper

/**
 * Multiview from a live channel's player options: without premium the premium dialog shows and nothing opens; with
 * premium (granted on the stand-in before signing in) the Multiview screen opens with its four tiles, and a channel
 * picked into a tile plays the stand-in's HLS stream in it and, selected there, full screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MultiviewTest {
    private lateinit var s: StandIn

    @After
    fun stop() = s.stop()

    /** Signs maple in (as the app keeps a login) and opens the player on the first live channel with the Live TV screen's extras, then picks Multiview in its options. */
    private fun openMultiviewFromLiveChannel(premium: Boolean = false): Activity {
        s = StandIn(premium, "prf-1")
        val ch = s.call("GET", "v2/live-tv")["data"].asJsonArray[0].asJsonObject
        // ActiveMediaScreen.buildPlayerExtras
        val extras = Bundle().apply {
            putString("streamTitle", ch["name"].asString)
            putString("channelName", ch["name"].asString)
            putString("hlsStreamUrl", ch["hlsStreamUrl"]?.asString)
            putString("tsStreamUrl", ch["tsStreamUrl"]?.asString)
            putString("streamUrl", ch["streamUrl"]?.asString)
            putInt("mediaId", ch["mediaId"].asInt)
            putString("mediaType", "live-tv")
            putBoolean("activeMedia", true)
            putString("playlistId", ch["playlistId"]?.asString)
            putString("channelKey", ch["mediaId"].asString)
        }
        val app = RuntimeEnvironment.getApplication()
        val player = Robolectric.buildActivity(StreamActivityExo::class.java, UiHelper.createPlayerIntent(app, extras, true)).setup().get()
        ShadowLooper.idleMainLooper()
        player.findViewById<View>(R.id.custom_options).performClick()
        player.findViewById<View>(R.id.option_multiview).performClick()
        ShadowLooper.idleMainLooper()
        return player
    }

    @Test
    fun multiviewNeedsPremium() {
        val player = openMultiviewFromLiveChannel()
        assertNull(shadowOf(player).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun multiviewWithPremiumOpensFourTiles() {
        val player = openMultiviewFromLiveChannel(premium = true)
        val intent: Intent = shadowOf(player).nextStartedActivity
        assertEquals(MultiviewActivity::class.java.name, intent.component!!.className)
        val multiview = Robolectric.buildActivity(MultiviewActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val tiles = listOf(R.id.playback_multiview_tile_1, R.id.playback_multiview_tile_2, R.id.playback_multiview_tile_3,
            R.id.playback_multiview_tile_4).map { multiview.findViewById<View>(it) }
        assertTrue(tiles.all { it.isShown })
    }

    @Test
    fun channelPickedIntoTilePlays() {
        val player = openMultiviewFromLiveChannel(premium = true)
        val multiview = Robolectric.buildActivity(MultiviewActivity::class.java, shadowOf(player).nextStartedActivity).setup().get()
        // Select on tile 1 opens the picker; select on its first category lists the channels; right, select picks the first.
        for (key in listOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) {
            s.waitFor(1_000) { false }
            multiview.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            multiview.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        val tile = multiview.tiles.getTile(1)
        s.waitFor { tile.mediaPlayer?.isPlaying == true }
        assertEquals(true, tile.mediaPlayer?.isPlaying)
        // Opened full screen from the tile (as a select on a filled tile does), the channel plays there too.
        multiview.openFullScreen(1, tile.itemKey)
        val full = Robolectric.buildActivity(StreamActivityExo::class.java, shadowOf(multiview).nextStartedActivity).setup().get()
        val fullView = full.findViewById<PlayerView>(R.id.exo_player_view)
        s.waitFor { fullView.player?.isPlaying == true }
        assertEquals(true, fullView.player?.isPlaying)
    }
}

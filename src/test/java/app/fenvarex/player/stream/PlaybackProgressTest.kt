package app.fenvarex.player.stream

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.PlayerView
import app.fenvarex.player.StandIn
import app.fenvarex.player.MovieItemActivity
import app.fenvarex.player.R
import app.fenvarex.player.SeriesItemActivity
import app.fenvarex.player.StreamActivityExo
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Play from the detail screens as a signed-in viewer does: the play button opens the player with the screen's extras,
 * the stand-in's HLS clip plays, and leaving the player saves the position on the stand-in (v2/recently-watched).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlaybackProgressTest {
    private lateinit var s: StandIn

    /** Stops the stand-in; the player's decoder lookups are cached per process, so a test's decoders are dropped for later tests. */
    @After
    fun stop() {
        s.stop()
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /** Runs the app's main thread and lets real time pass (network replies, the player's thread) until done, up to 10 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue("timed out: $what (toast ${ShadowToast.getTextOfLatestToast()})", done())
    }

    private fun clickText(v: View, label: String): Boolean {
        if (v is TextView && v.isShown && v.text.toString().endsWith(label)) {
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            return c!!.performClick()
        }
        return v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), label) }
    }

    /** Clicks play on the detail screen and brings up the player the app started. */
    private fun play(detail: Activity): ActivityController<StreamActivityExo> {
        val play = detail.findViewById<View>(R.id.play_button)
        waitFor("details") { play.hasOnClickListeners() && play.isShown }
        play.performClick()
        // maple has two playlists: the source picker asks which one plays it.
        ShadowLooper.idleMainLooper()
        assertTrue("no source Home IPTV", clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Home IPTV"))
        var next: Intent? = null
        waitFor("player started") { shadowOf(detail).nextStartedActivity?.also { next = it } != null }
        assertEquals(StreamActivityExo::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(StreamActivityExo::class.java, next).setup()
    }

    /** Lets the clip play past 1 s, then leaves the player; returns the item's saved progress from the stand-in's list at [list]. */
    private fun watchAndLeave(player: ActivityController<StreamActivityExo>, list: String, id: Int): JsonObject {
        val exo = player.get().findViewById<PlayerView>(R.id.exo_player_view).player!!
        waitFor("playing past 1 s") { exo.playbackState == Player.STATE_READY && exo.currentPosition > 1_000 }
        player.pause().stop().destroy()
        var entry: JsonObject? = null
        waitFor("progress saved") {
            entry = s.call("GET", list)["data"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["mediaId"].asInt == id }
            entry != null
        }
        return entry!!["watchProgress"].asJsonObject
    }

    @Test
    fun movieFromItsDetailScreenPlaysWithSubtitlesAndSavesProgress() {
        s = StandIn(premium = true, profile = "prf-1")
        val detail = Robolectric.buildActivity(MovieItemActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MovieItemActivity::class.java)
                .putExtra("tmdbId", 9101).putExtra("mediaId", 101).putExtra("mediaType", "movie")).setup().get()
        val player = play(detail)
        // The subtitles option lists the stand-in's WebVTT subtitle; picking it adds it to the playing item.
        player.get().findViewById<View>(R.id.custom_options).performClick()
        player.get().findViewById<View>(R.id.option_subtitles).performClick()
        waitFor("subtitle listed") { ShadowDialog.getLatestDialog()?.let { clickText(it.window!!.decorView, "The Lantern Road (English)") } == true }
        val item = player.get().findViewById<PlayerView>(R.id.exo_player_view).player!!.currentMediaItem!!
        assertEquals("${s.backend.url()}/subtitles/movie/101.vtt", item.localConfiguration!!.subtitleConfigurations.single().uri.toString())
        // Under 90 % watched: the movie is in the continue-watching list, at the position left.
        val progress = watchAndLeave(player, "v2/recently-watched", 101)
        assertTrue(progress["progress"].asLong in 1_000L..6_000L)
        assertEquals(6_000L, progress["duration"].asLong)
        assertEquals(false, progress["watched"].asBoolean)
    }

    @Test
    fun episodeFromItsSeriesScreenSavesProgressAsWatched() {
        s = StandIn(premium = true, profile = "prf-1")
        val detail = Robolectric.buildActivity(SeriesItemActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SeriesItemActivity::class.java)
                .putExtra("tmdbId", 9201).putExtra("mediaId", 201).putExtra("mediaType", "tv")).setup().get()
        // An episode within its last 90 s counts as watched (the clip is 6 s): the series is in the watched list, at that episode.
        val progress = watchAndLeave(play(detail), "v2/recently-watched/watched?mediaType=tv", 201)
        assertEquals("201101", progress["episodeId"].asString)
        assertEquals("Low Tide", progress["episodeInfo"].asString)
        assertTrue(progress["progress"].asLong in 1_000L..6_000L)
        assertEquals(true, progress["watched"].asBoolean)
    }

    @Test
    fun audioTrackPickedInTheOptionsPlays() {
        s = StandIn(premium = true, profile = "prf-1")
        // The TV's AAC decoder (Robolectric's device has none), so the player's audio renderer takes the AAC renditions.
        val aac = "c2.android.aac.decoder"
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(aac).setCapabilities(CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 22050, 1)).build()).build())
        ShadowMediaCodec.addDecoder(aac, ShadowMediaCodec.CodecConfig(8192, 8192) { i, o -> o.put(i) })
        MediaCodecUtil.clearDecoderInfoCache()
        val detail = Robolectric.buildActivity(MovieItemActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MovieItemActivity::class.java)
                .putExtra("tmdbId", 9101).putExtra("mediaId", 101).putExtra("mediaType", "movie")).setup().get()
        val controller = play(detail)
        val player = controller.get()
        val exo = player.findViewById<PlayerView>(R.id.exo_player_view).player!!
        fun audio() = exo.currentTracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
        waitFor("two audio renditions") { audio().size == 2 }
        // The stand-in's stream offers English and Deutsch; the audio option lists both and picking Deutsch plays it.
        player.findViewById<View>(R.id.custom_options).performClick()
        player.findViewById<View>(R.id.option_audio).performClick()
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Deutsch mono"))
        waitFor("Deutsch selected") { audio().firstOrNull { it.isSelected }?.getTrackFormat(0)?.label == "Deutsch" }
        controller.pause().stop().destroy()
    }
}

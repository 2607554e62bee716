package app.fenvarex.player.stream

import android.content.Intent
import android.view.View
import androidx.media3.ui.PlayerView
import app.fenvarex.player.HighlightPlayerActivity
import app.fenvarex.player.R
import app.fenvarex.player.StandIn
import app.fenvarex.player.ui.sports.home.SportsHomeActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The highlight player, opened from sports' NFL league page (the score card's preview button of the stand-in's finished
 * game, its media.video), plays the stand-in's clip; an address that fails closes it with a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HighlightPlayerTest {
    private val standIn = StandIn(premium = true)

    @After
    fun stop() = standIn.stop()

    /** Waits with the app's clock running on: the player retries a failed load (a stale connection, a missing file) a second later. */
    private fun waitFor(done: () -> Boolean) = standIn.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

    @Test
    fun highlightPlaysAndAMissingOneClosesWithAToast() {
        val sports = standIn.open(SportsHomeActivity::class.java).get()
        assertTrue(standIn.waitFor { StandIn.texts(sports).contains("American Football") })
        StandIn.clickText(sports.binding.sportsCategoryBar, "American Football")
        val category = standIn.next()
        assertTrue(standIn.waitFor { StandIn.texts(category).contains("National Football League") })
        StandIn.clickText(category, "National Football League")
        val league = standIn.next()
        assertTrue(standIn.waitFor { league.findViewById<View>(R.id.nflBtnPreview)?.isShown == true })
        league.findViewById<View>(R.id.nflBtnPreview).performClick()
        val screen = standIn.next() as HighlightPlayerActivity
        val player = screen.findViewById<PlayerView>(R.id.highlightPlayerView).player!!
        assertTrue(waitFor { player.isPlaying })
        assertEquals(6_000L, player.duration)

        val missing = standIn.open(HighlightPlayerActivity::class.java, Intent().putExtra("highlight_url", "${standIn.backend.url()}/media/gone.m3u8")).get()
        assertTrue(waitFor { missing.isFinishing })
        assertEquals("Highlight Unavailable", ShadowToast.getTextOfLatestToast())
    }
}

package app.fenvarex.player.stream

import android.content.Intent
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.ui.PlayerView
import app.fenvarex.player.R
import app.fenvarex.player.StreamActivityExo
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.Backend

/** A movie opened as the detail screens open it (base64 stream address) loads the stand-in HLS clip, 3 x 2 s, in the player screen. */
@RunWith(RobolectricTestRunner::class)
class StreamActivityExoPlaybackTest {
    @Test
    fun movieLoadsTheStandInHlsClip() {
        val backend = Backend.start(0, Path.of("stubs/data/backend.json"))
        try {
            val url = "http://localhost:${backend.port()}/media/index.m3u8"
            // The address is Base64 with NO_WRAP, so the extra holds one line with no breaks; the
            // URL takes the port the backend reports.
            val intent = Intent(RuntimeEnvironment.getApplication(), StreamActivityExo::class.java)
                .putExtra("mediaId", 1).putExtra("mediaType", "movie").putExtra("streamTitle", "Clip")
                .putExtra("streamUrl", Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP))
            val activity = Robolectric.buildActivity(StreamActivityExo::class.java, intent).setup().get()
            val player = activity.findViewById<PlayerView>(R.id.exo_player_view).player!!
            // Duration stays C.TIME_UNSET until the playlist loads; each pass runs the main looper
            // and sleeps 20 ms, for up to 10 s of real time.
            val deadline = System.currentTimeMillis() + 10_000
            while (player.duration == C.TIME_UNSET && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // 6,000 ms is the three 2 s segments added up.
            assertEquals(6_000L, player.duration)
            assertEquals("Clip", activity.findViewById<android.widget.TextView>(R.id.media_title).text.toString())
        } finally {
            backend.stop()
        }
    }
}

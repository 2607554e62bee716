/*
 * onCreate reads the URL, builds one ExoPlayer, attaches it to the view and starts playback.
 * unavailable handles both a missing URL and a playback error. The player is a nullable field, so
 * onStop and onDestroy also work when onCreate returned early without building one.
 */
package app.fenvarex.player

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.fenvarex.player.databinding.ActivityHighlightPlayerBinding

/**
 * Plays a sports highlight video full screen (the "highlight_url" extra, a plain video URL), with
 * the player view's own controls; a URL that fails to play closes it with a toast.
 */
class HighlightPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHighlightPlayerBinding
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHighlightPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Trimming turns a URL of only spaces into an empty string, which is then treated as
        // missing.
        val url = intent.getStringExtra("highlight_url")?.trim()
        if (url.isNullOrEmpty()) {
            unavailable()
            return
        }
        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.highlightPlayerView.player = exoPlayer
        // The listener is added before prepare, so errors raised while loading the media reach
        // unavailable.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) = unavailable()
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        // Playback begins as soon as the media is ready, with no press of play.
        exoPlayer.playWhenReady = true
        binding.highlightPlayerView.requestFocus()
    }

    override fun onStop() {
        // The player is only paused here; it is released in onDestroy.
        player?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        // The view is detached first so it does not keep a released player.
        binding.highlightPlayerView.player = null
        player?.release()
        player = null
        super.onDestroy()
    }

    /**
     * finish ends the screen, and onDestroy then releases any player that was built.
     */
    private fun unavailable() {
        Toast.makeText(this, "Highlight Unavailable", Toast.LENGTH_SHORT).show()
        finish()
    }
}

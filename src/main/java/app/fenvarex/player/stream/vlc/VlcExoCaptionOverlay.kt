/*
 * Shows HLS caption cues over VLC playback by running a second, silent ExoPlayer with its video
 * and audio track types disabled and passing its cues to the SubtitleView. start builds and
 * prepares a player for a URL, stop releases it and hides the view, and pause and resume forward
 * to it. player and activeUrl are set and cleared together. The listener restyles the view on
 * track changes and strips cue formatting, so the CaptionStyleStore style decides how the text
 * looks.
 */
package app.fenvarex.player.stream.vlc

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.SubtitleView
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.stream.CaptionStyleStore
import app.fenvarex.player.stream.FenvarexPlayerBuilder

/**
 * Renders HLS caption renditions over VLC playback via a muted Media3 session
 * with audio and video tracks disabled, drawing into [SubtitleView].
 */
class VlcExoCaptionOverlay(
    private val context: Context,
    private val subtitleView: SubtitleView,
    private val prefs: SharedPreferences,
) {
    private var player: ExoPlayer? = null
    private var activeUrl: String? = null

    fun isActive(): Boolean = player != null

    fun start(hlsCaptionUrl: String) {
        if (hlsCaptionUrl.isBlank()) return
        // With the same URL and a live player, the view is only reshown and restyled, without
        // rebuilding.
        if (hlsCaptionUrl == activeUrl && player != null) {
            subtitleView.visibility = View.VISIBLE
            applyStyle()
            return
        }
        // Releases any earlier player and its listener before the new URL is recorded.
        stop()
        activeUrl = hlsCaptionUrl

        val result = FenvarexPlayerBuilder.build(
            context.applicationContext,
            FenvarexPlayerBuilder.Mode.Live,
            false,
            true,
            480,
            false,
        )
        val exo = result.player
        // Only the text track is needed; skip audio and video.
        val selector = result.trackSelector
        selector.setParameters(
            selector.buildUponParameters()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                .build(),
        )
        exo.volume = 0f
        exo.addListener(listener)
        exo.setMediaItem(StreamUtils.buildLiveMediaItem(hlsCaptionUrl))
        exo.prepare()
        exo.playWhenReady = true
        player = exo

        subtitleView.visibility = View.VISIBLE
        applyStyle()
    }

    fun stop() {
        activeUrl = null
        subtitleView.visibility = View.GONE
        // Cleared so stale lines do not reappear when the view is shown again.
        subtitleView.setCues(emptyList())
        player?.let {
            it.removeListener(listener)
            it.stop()
            it.release()
        }
        player = null
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun applyStyle() {
        CaptionStyleStore.applyTo(
            subtitleView,
            CaptionStyleStore.read(prefs),
        )
    }

    private val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) = applyStyle()

        override fun onCues(cueGroup: CueGroup) {
            // Replace styled cue text with plain text so the overlay's own style applies.
            val cues = cueGroup.cues.map { cue ->
                val text = cue.text?.toString() ?: return@map cue
                // Plain String text is kept as is; other text is rebuilt from its toString, which
                // drops any spans, and cues without text pass through unchanged.
                if (cue.text != text) cue.buildUpon().setText(text).build() else cue
            }
            subtitleView.setCues(cues)
        }
    }
}

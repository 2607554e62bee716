package app.fenvarex.player.stream.controllers

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Does nothing for a null player. Otherwise it leaves each listener registered exactly once on
 * this player.
 */
internal fun attachPlaybackListeners(
    player: ExoPlayer?,
    playbackListener: Player.Listener,
    analyticsListener: AnalyticsListener,
) {
    val exoPlayer = player ?: return
    // Remove before adding so repeated calls do not register the listeners twice.
    exoPlayer.removeListener(playbackListener)
    exoPlayer.addListener(playbackListener)
    exoPlayer.removeAnalyticsListener(analyticsListener)
    exoPlayer.addAnalyticsListener(analyticsListener)
}

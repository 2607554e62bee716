/*
 * Listens to one square's ExoPlayer and acts on just two events: a move to STATE_READY and a
 * playback error. Both hand their work to the main thread, either by posting to the square's view
 * or through runOnUiThread. The companion helpers then recheck isDestroying and confirm that
 * controller.players still maps the square to this player, so events from a replaced player change
 * nothing.
 */
package app.fenvarex.player.multiview

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Per-square player listener for multiview.
 *
 * Rebinds the [PlayerView] once the player is ready and, on playback errors, tries a TS fallback
 * before resetting the square. State changes are ignored while
 * [MultiviewController.isSquareInFullscreenHandoff] is true for the square.
 */
class MultiviewPlayerListener(
    private val controller: MultiviewController,
    private val square: Int,
    private val player: ExoPlayer
) : Player.Listener {

    /**
     * Only STATE_READY acts; idle, buffering and ended states do nothing. A square with no
     * PlayerView is skipped.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (controller.isDestroying) return
        if (controller.isSquareInFullscreenHandoff(square)) return
        if (playbackState == Player.STATE_READY) {
            val view = controller.playerViewForSquare(square) ?: return
            // Posting defers the rebind, so reattachPlayer must run the destroy and handoff checks
            // again, since either may have changed in the meantime.
            view.post { reattachPlayer(controller, square, player, view) }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        if (controller.isDestroying) return
        // runOnUiThread runs at once when already on the main thread and otherwise queues the
        // call. handlePlayerError checks isDestroying again when it runs.
        controller.activity.runOnUiThread { handlePlayerError(controller, square, player) }
    }

    /**
     * This override and every one below it are empty, so no other player event has any effect
     * here.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onTracksChanged(tracks: Tracks) {}
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onRenderedFirstFrame() {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onCues(cueGroup: CueGroup) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onEvents(player: Player, events: Player.Events) {}

    companion object {
        fun handlePlayerError(controller: MultiviewController, square: Int, player: ExoPlayer) {
            // If controller.players no longer maps the square to this player, the error came from
            // a replaced player and is dropped.
            if (controller.isDestroying || controller.players[square] != player) return
            val channelEmbed = controller.squareContent[square]
            // A TS fallback is tried only when the square has content. The square is reset when it
            // has no content or when tryMultiviewTsFallback returns false; a fallback that returns
            // true ends the handling here.
            if (channelEmbed != null && controller.tryMultiviewTsFallback(square, channelEmbed, player)) return
            controller.resetSquareAfterPlaybackFailure(square)
        }

        fun reattachPlayer(controller: MultiviewController, square: Int, player: ExoPlayer, view: PlayerView) {
            if (controller.isDestroying || controller.isSquareInFullscreenHandoff(square)) return
            // Assigning only when the view shows a different player avoids re-setting the same
            // player on each later READY transition.
            if (controller.players[square] == player && view.player != player) {
                view.player = player
            }
        }
    }
}

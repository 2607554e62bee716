/*
 * Turns the player's callbacks into actions on PlayerEngineController and its session: state
 * changes drive the loading UI, the watchdogs and the timers that reset retry counts, and errors
 * are sorted into a recovery path. A READY state posts a delayed runnable that clears the retry
 * and fallback counters. A BUFFERING or IDLE state, or an error, cancels that runnable, so the
 * counters reset only after playback has stayed up without a break. Errors go, in order, through
 * seek-to-live, a switch to HLS, plain retries, a rebuild with a software decoder and finally the
 * VLC hand-off. Track, cue and size events refresh the quality badges and the caption styling; the
 * other overrides do nothing.
 */
package app.fenvarex.player.stream.controllers

import android.os.SystemClock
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
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.stream.CaptionStyleStore
import app.fenvarex.player.stream.StreamDiagnostics
import app.fenvarex.player.stream.shouldRecoverLiveEnded

/**
 * Registered on the active ExoPlayer through attachPlaybackListeners and removed again before a
 * VLC hand-off or on destroy, so it only ever sees events from the player that session.player
 * holds.
 */
internal class MainPlayerListener(private val controller: PlayerEngineController) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Drops callbacks whose state no longer matches the current player's state, such as late
        // events from a replaced player or a state already superseded, so a stale READY or ENDED
        // cannot start timers or recovery.
        if (controller.session.player?.playbackState != playbackState) return
        when (playbackState) {
            Player.STATE_READY -> {
                controller.cancelEndedDuringSwitchRecovery()
                // Stamped only on the first READY of the session; later READY states after
                // buffering or retries keep the original start time.
                if (controller.session.playerStartedAtMs == 0L) {
                    controller.session.playerStartedAtMs = SystemClock.elapsedRealtime()
                }
                StreamDiagnostics.markReady(controller.session)
                // Reaching READY cancels the pending software-rebuild timeout, so a rebuilt player
                // that gets ready within its 10 s window is never sent to VLC.
                controller.session.fallbackTimeoutRunnable?.let { controller.session.handler.removeCallbacks(it) }
                controller.session.fallbackTimeoutRunnable = null
                controller.session.retryStatusRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
                controller.session.retryStatusRunnable = null
                controller.loadingUi.onReady()
                controller.session.isSwitching = false
                controller.session.isUsingExistingPlayer = false
                controller.session.isRetrying = false
                controller.session.retryRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
                // Any earlier pending reset is removed before a new one is posted, so only one
                // runnable is ever queued and its reference in the session stays accurate.
                controller.session.retryCountResetRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
                // Once playback has been sustained, reset the retry and fallback state.
                val retryCountResetRunnable = Runnable {
                    controller.session.hasSustainedExoPlayback = true
                    controller.session.confirmedVodCompatibilityFailure = false
                    controller.session.retryCount = 0
                    controller.session.videoFreezeRecoveryCount = 0
                    controller.session.softwareFallbackAttempted = false
                    // For non-active (VOD) media, sustained Exo playback also clears the stored
                    // preference for compatibility mode for this title.
                    if (!controller.session.isActiveMedia) {
                        AppPrefs.clearCompatibilityModePreferred(
                            controller.session.mediaType,
                            controller.session.mediaId,
                            controller.session.episodeId
                        )
                    }
                    controller.session.retryCountResetRunnable = null
                }
                controller.session.retryCountResetRunnable = retryCountResetRunnable
                // The counters are cleared only when SUSTAINED_PLAYBACK_MS pass without BUFFERING,
                // IDLE or an error cancelling this runnable.
                controller.session.retryHandler.postDelayed(retryCountResetRunnable, controller.session.SUSTAINED_PLAYBACK_MS)
                if (controller.session.isCatchup) {
                    controller.onCatchupReady()
                }
                // Both watchdogs are started after the flags above are cleared; each one returns
                // early if it is already running, so repeated READY states do not stack polls.
                controller.session.player?.let { controller.maybeStartAudioWatchdog(it) }
                controller.session.player?.let { controller.maybeStartVideoFreezeWatchdog(it) }
            }
            Player.STATE_BUFFERING -> {
                controller.cancelEndedDuringSwitchRecovery()
                // Buffering breaks the sustained-playback window, so the pending counter reset is
                // dropped and READY must start it again.
                controller.session.retryCountResetRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
                controller.session.retryCountResetRunnable = null
                controller.cancelAudioWatchdog()
                // The buffering indicator counts as requested only when play is wanted and the
                // player was newly prepared, not reused from the mini player.
                controller.loadingUi.onBuffering(
                    playbackRequested = controller.session.player?.playWhenReady == true &&
                        controller.session.isUsingExistingPlayer == false,
                )
                // For live TV the freeze watchdog keeps running during buffering, since its stall
                // tracker is what notices a live stream stuck in buffering.
                if (controller.session.isLiveTv) {
                    controller.session.player?.let { controller.maybeStartVideoFreezeWatchdog(it) }
                }
            }
            Player.STATE_IDLE -> {
                controller.cancelEndedDuringSwitchRecovery()
                controller.cancelAudioWatchdog()
                controller.cancelVideoFreezeWatchdog()
                controller.session.retryCountResetRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
                controller.session.retryCountResetRunnable = null
                // The terminal UI is skipped while a retry or channel switch is in progress,
                // because those paths pass through IDLE on their way to a new prepare.
                if (!controller.session.isRetrying && !controller.session.isSwitching) {
                    controller.loadingUi.onTerminal()
                }
                controller.handleLiveIdleState()
            }
            Player.STATE_ENDED -> {
                controller.cancelAudioWatchdog()
                controller.cancelVideoFreezeWatchdog()
                // While switching channels, ENDED may belong to the target that is still loading,
                // so recovery waits for the grace check in scheduleEndedDuringSwitchRecovery
                // rather than reconnecting at once.
                if (controller.session.isLiveTv && controller.session.isSwitching) {
                    controller.scheduleEndedDuringSwitchRecovery()
                    StreamDiagnostics.record(controller.session, "live_stream_ended", mapOf("action" to "verify_channel_switch_target"))
                    return
                }
                // A live stream that reports ended is reconnected when the recovery policy allows it.
                if (
                    shouldRecoverLiveEnded(
                        isLiveTv = controller.session.isLiveTv,
                        isSwitching = controller.session.isSwitching,
                        multiviewExpandedSquare = controller.session.multiviewExpandedSquare,
                    )
                ) {
                    StreamDiagnostics.record(controller.session, "live_stream_ended", mapOf("action" to "reconnect"))
                    controller.recovery.handleStreamError()
                    return
                }
                // Only reached when no live recovery applies: the UI is set to terminal before the
                // end-of-media callback runs.
                controller.loadingUi.onTerminal()
                controller.onMediaEnded()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The identity check ignores errors that are no longer the current player's error, for
        // example ones delivered after a retry has already replaced or re-prepared the player.
        if (controller.session.player?.playerError !== error) return
        // In an expanded multiview square the error only marks the slot as failed.
        if (controller.session.multiviewExpandedSquare > 0) {
            controller.loadingUi.onTerminal()
            return
        }
        controller.cancelVideoFreezeWatchdog()
        controller.session.retryCountResetRunnable?.let { controller.session.retryHandler.removeCallbacks(it) }
        controller.session.retryCountResetRunnable = null
        // The error class is computed once for the diagnostics record and again for the branch
        // below; both calls get the same result for the same error.
        StreamDiagnostics.record(controller.session, "player_error", mapOf("classification" to controller.classifyPlayerError(error).name), error)
        val errorClass = controller.classifyPlayerError(error)
        when (errorClass) {
            PlayerEngineController.PlayerErrorClass.Stuck -> {
                controller.recovery.handleStreamError()
            }
            PlayerEngineController.PlayerErrorClass.NotCodec -> {
                // Falling behind the live window is fixed in place for active media: seek to the
                // live edge, prepare again and resume, with no retry counted.
                if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW &&
                    controller.session.isActiveMedia
                ) {
                    StreamDiagnostics.record(
                        controller.session,
                        "behind_live_window_recover",
                        mapOf("action" to "seek_to_default_position"),
                        error,
                    )
                    controller.session.player?.seekToDefaultPosition()
                    controller.session.player?.prepare()
                    controller.session.player?.playWhenReady = true
                    return
                }
                // tryLiveNonCodecHlsRecovery may switch the session's URL to HLS and reset
                // retryCount; either way the error recovery then runs, against the new URL when
                // the switch happened.
                if (controller.tryLiveNonCodecHlsRecovery(error)) {
                    controller.recovery.handleStreamError()
                } else {
                    controller.recovery.handleStreamError()
                }
            }
            PlayerEngineController.PlayerErrorClass.CodecRetryable,
            PlayerEngineController.PlayerErrorClass.CodecPermanent,
            -> {
                // Despite its name, this is true for any active media that is not catch-up.
                val isActiveOrLive = controller.session.isActiveMedia && !controller.session.isCatchup
                // A retryable codec failure on live media first tries a switch to HLS, which also
                // gives the new URL a fresh retry budget.
                if (errorClass == PlayerEngineController.PlayerErrorClass.CodecRetryable && isActiveOrLive && controller.tryLiveTsToHlsFallback()) {
                    controller.recovery.handleStreamError()
                    return
                }
                // Next, plain retries are used while retryCount is below MAX_RETRIES and no
                // software rebuild has been tried yet.
                if (
                    errorClass == PlayerEngineController.PlayerErrorClass.CodecRetryable &&
                    isActiveOrLive &&
                    !controller.session.softwareFallbackAttempted &&
                    controller.session.retryCount < controller.session.MAX_RETRIES
                ) {
                    controller.recovery.handleStreamError()
                    return
                }
                // Try one in-place rebuild with a software decoder before the VLC hand-off.
                val codecRetryable =
                    errorClass == PlayerEngineController.PlayerErrorClass.CodecRetryable
                val isVodMp4Stream = controller.isVodMp4Stream()
                // A software rebuild is tried once per session: for VOD MP4 whenever the error is
                // retryable, otherwise only when swRebuildIsViable allows it, which requires live
                // TV and a height the device can decode in software.
                val shouldTrySoftwareFallback =
                    (codecRetryable && isVodMp4Stream && !controller.session.softwareFallbackAttempted) ||
                        (codecRetryable && !controller.session.softwareFallbackAttempted && controller.swRebuildIsViable())
                if (shouldTrySoftwareFallback) {
                    controller.session.softwareFallbackAttempted = true
                    controller.rebuildPlayerWithSoftwareDecoder()
                    return
                }
                // Permanent codec errors, and retryable ones with no cheaper option left, end up
                // here; tryVlcOrGiveUp finishes with a failure screen when VLC cannot be used.
                controller.tryVlcOrGiveUp(error)
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // A new media item invalidates the old badges, and the caption style is read again from
        // preferences and applied to the subtitle view.
        controller.badges.reset()
        controller.session.playerView.subtitleView?.let { CaptionStyleStore.applyTo(it, CaptionStyleStore.read(controller.session.sharedPreferences)) }
    }

    override fun onTracksChanged(tracks: Tracks) {
        controller.badges.refresh()
        controller.session.playerView.subtitleView?.let { CaptionStyleStore.applyTo(it, CaptionStyleStore.read(controller.session.sharedPreferences)) }
    }

    override fun onCues(cueGroup: CueGroup) {
        // Nothing is rendered when the player view has no subtitle view.
        val subtitleView = controller.session.playerView.subtitleView ?: return
        // Replace styled cue text with its plain-text form.
        val cues = cueGroup.cues.map { cue ->
            val text = cue.text?.toString()
            // toString() removes the spans from styled text, so only cues whose text actually had
            // spans are rebuilt; plain cues and text-less cues pass through unchanged, and the
            // stored caption style alone decides how they look.
            if (text != null && text != cue.text) {
                // A cue with text carries no bitmap, so only the plain text is rendered.
                cue.buildUpon().setText(text).build()
            } else {
                cue
            }
        }
        subtitleView.setCues(cues)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        controller.badges.refresh()
    }

    override fun onRenderedFirstFrame() {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // A play or pause request during buffering updates the indicator with the same rule as the
        // BUFFERING branch; in other states the change is ignored here.
        if (controller.session.player?.playbackState == Player.STATE_BUFFERING) {
            controller.loadingUi.onBuffering(playWhenReady && controller.session.isUsingExistingPlayer == false)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The play/pause button shows one of two icon glyphs according to the playing state, and
        // pausing cancels the continue-episode flow.
        controller.session.binding.customPlayPause.text = if (isPlaying) "\uf04c" else "\uf04b"
        if (!isPlaying) controller.continueEpisode.cancelOnPause()
    }

    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onVolumeChanged(volume: Float) {}
}

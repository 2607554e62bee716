/*
 * Recovers from stream playback errors by retrying with exponential backoff, then ending in a
 * terminal state once the session's retry budget is spent. handleStreamError is the entry point:
 * it saves the playback position and play state, then posts a delayed status runnable and a
 * delayed retry runnable on the session's retryHandler. When the retry runnable fires, it rebuilds
 * the media item and prepares the player again. If the rebuild throws, control goes back into
 * handleStreamError and uses up another retry. All pending runnables are stored on PlayerSession
 * so the cancel methods and onDestroy can remove them.
 */
package app.fenvarex.player.stream.controllers

import android.content.Intent
import android.view.View
import androidx.media3.common.C
import app.fenvarex.player.R
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.StreamUtils
import app.fenvarex.player.stream.LiveRetryExhaustedAction
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.stream.StreamDiagnostics
import app.fenvarex.player.stream.liveRetryExhaustedAction

/**
 * Stream retry orchestration and terminal error surfaces, delegating status UI to
 * [PlaybackLoadingUiController].
 */
class StreamErrorRecoveryController(
    private val session: PlayerSession,
    private val textTracks: TextTrackController,
    private val loadingUi: PlaybackLoadingUiController,
) : PlayerLifecycle {

    /**
     * Invoked when retry budget is exhausted for **active media** only. Return `true` if VLC fallback
     * was scheduled (no user-facing “unavailable” message yet).
     */
    var onLiveRetryExhausted: (() -> Boolean)? = null

    /**
     * Read through session on every access instead of being cached.
     */
    private val binding get() = session.binding

    /**
     * Only a multi-view caller (multiViewSquare above zero) gets a result Intent carrying its
     * square and a failure flag; otherwise the activity just finishes.
     */
    private fun finishWithFailureSignal() {
        if (session.multiViewSquare > 0) {
            val intent = Intent().apply {
                putExtra("multiViewSquare", session.multiViewSquare)
                putExtra("playbackFailed", true)
            }
            session.activity.setResult(android.app.Activity.RESULT_OK, intent)
        }
        session.activity.finish()
    }

    private fun showRestoringStatus() {
        // The status runnable can fire after retries were cancelled or a switch began, so it shows
        // nothing in either case.
        if (session.isRetrying && !session.isSwitching) {
            loadingUi.showStatus(session.activity.getString(R.string.stream_restoring))
        }
    }

    /** Only runs if recovery is still needed. */
    private fun retryIfActive() {
        // Re-checked at fire time because a switch may have started, or cancelRetries run, during
        // the backoff delay.
        if (!session.isRetrying || session.isSwitching) return
        retryStream()
    }

    private fun retryStream() {
        try {
            // The tag carries the attempt number, for example "retry_2" on the second retry.
            StreamDiagnostics.markOpenStarted(session, "retry_${session.retryCount}")
            // Cleared before stopping so these flags describe only the new attempt.
            session.hasRenderedFirstExoFrame = false
            session.audioPositionAdvanced = false
            session.player?.stop()

            // The decoded URL takes precedence over the raw one.
            val streamUrl = session.decodedStreamUrl ?: session.streamUrl ?: ""
            val selectedSubtitle = session.selectedSubtitle
            var mediaItem = if (session.isLiveTv) {
                StreamUtils.buildLiveMediaItem(streamUrl)
            } else {
                StreamUtils.buildMediaItem(streamUrl)
            }
            // A subtitle is reattached only when it has a non-empty URL, and it becomes the item's
            // single subtitle configuration.
            if (selectedSubtitle != null && selectedSubtitle.url.isNotEmpty()) {
                textTracks.enableTextTracks(selectedSubtitle.language)
                mediaItem = mediaItem.buildUpon().setSubtitleConfigurations(
                    listOf(textTracks.buildSubtitleConfigPublic(selectedSubtitle.url, selectedSubtitle.language)),
                ).build()
            }
            session.player?.setMediaItem(mediaItem)
            // The position is restored only for non-active media with a saved position above zero,
            // matching where handleStreamError saves it.
            if (!session.isActiveMedia && session.lastPlaybackPosition > 0) {
                session.player?.seekTo(session.lastPlaybackPosition)
            }
            // Restores the playing state captured before the error, and is set before prepare.
            session.player?.playWhenReady = session.wasPlayingBeforeError
            session.player?.prepare()
            // Seeking to C.TIME_UNSET moves to the item's default position, which for a live
            // stream is the live edge.
            if (session.isLiveTv) {
                session.player?.let { it.seekTo(it.currentMediaItemIndex, C.TIME_UNSET) }
            }
            StreamDiagnostics.record(session, "retry_prepare", mapOf("retryCount" to session.retryCount))
            loadingUi.showRecovery()
        } catch (e: Exception) {
            handleStreamError()
        }
    }

    private fun finishAfterCodecFailure() {
        // Cleared first because this runnable has now run.
        session.permanentFailureFinishRunnable = null
        // The activity may already be finishing during the 3.5 s delay, so it is not finished
        // twice.
        if (session.activity.isFinishing || session.activity.isDestroyed) return
        finishWithFailureSignal()
    }

    private fun showOverlay(text: String) {
        // Removes every pending overlay callback so an earlier fade-out cannot hide the new text
        // early.
        session.overlayHandler.removeCallbacksAndMessages(null)
        binding.overlayTimeChange.text = text
        binding.overlayTimeChange.visibility = View.VISIBLE
        binding.overlayTimeChange.alpha = 0f
        binding.overlayTimeChange.animate().alpha(1f).setDuration(200).start()
        // The text stays about 3 s after the 200 ms fade-in starts.
        session.overlayHandler.postDelayed({ fadeOutOverlay() }, 3000)
    }

    private fun fadeOutOverlay() {
        binding.overlayTimeChange.animate().alpha(0f).setDuration(200).withEndAction {
            hideOverlayView()
        }.start()
    }

    private fun hideOverlayView() {
        binding.overlayTimeChange.visibility = View.GONE
    }

    fun cancelPermanentFailureFinish() {
        session.permanentFailureFinishRunnable?.let { session.handler.removeCallbacks(it) }
        session.permanentFailureFinishRunnable = null
    }

    /**
     * Clearing isRetrying also makes retryIfActive and showRestoringStatus do nothing if they
     * still run.
     */
    fun cancelRetries() {
        session.isRetrying = false
        session.retryRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryStatusRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryRunnable = null
        session.retryStatusRunnable = null
    }

    fun handleStreamError() {
        if (session.seriesEpisodesVisible) {
            session.activity.hideSeriesEpisodesOverlay()
        }
        // While switching, errors neither retry nor count toward the budget.
        if (session.isSwitching) return

        if (!session.isActiveMedia) {
            session.lastPlaybackPosition = session.player?.currentPosition ?: 0L
        }
        session.wasPlayingBeforeError = session.player?.isPlaying ?: false

        // retryCount is incremented before the backoff is computed, so the first retry uses count
        // 1.
        if (session.retryCount < session.MAX_RETRIES) {
            session.isRetrying = true
            session.retryCount++
            StreamDiagnostics.record(session, "retry_scheduled", mapOf("retryCount" to session.retryCount))
            loadingUi.showRecovery()

            // The old status runnable is replaced so only one is pending; it waits 4000 ms on
            // devices flagged as weak and 2500 ms otherwise.
            session.retryStatusRunnable?.let { session.retryHandler.removeCallbacks(it) }
            session.retryStatusRunnable = Runnable { showRestoringStatus() }
            session.retryHandler.postDelayed(
                session.retryStatusRunnable!!,
                if (DeviceCapabilities.isWeakAmazonFireTv) 4000L else 2500L,
            )

            // The delay doubles per attempt: counts 1, 2 and 3 give 1000, 2000 and 4000 ms, and
            // count 6 would give 32000, capped to 30000.
            val delay = minOf(1000L * (1 shl (session.retryCount - 1)), 30000L)
            session.retryRunnable?.let { session.retryHandler.removeCallbacks(it) }
            session.retryRunnable = Runnable { retryIfActive() }
            session.retryHandler.postDelayed(session.retryRunnable!!, delay)
        } else {
            // Both flags are cleared so later checks no longer treat the session as recovering.
            session.isRetrying = false
            session.isSwitching = false

            if (session.isActiveMedia) {
                // A null callback counts as false.
                val action = liveRetryExhaustedAction(onLiveRetryExhausted?.invoke() == true)
                when (action) {
                    LiveRetryExhaustedAction.Escalated -> {
                        StreamDiagnostics.record(session, "retry_exhausted", mapOf("result" to "live_vlc_escalation"))
                        loadingUi.hideStatus()
                    }
                    LiveRetryExhaustedAction.ShowUnavailable -> showLiveStreamUnavailable()
                }
            } else {
                StreamDiagnostics.record(session, "retry_exhausted", mapOf("result" to "vod_overlay"))
                loadingUi.onTerminal()
                // VOD failure shows an overlay that fades out after about 3 s and leaves the
                // activity open.
                showOverlay("Unable to connect to stream. Please check your connection.")
            }
        }
    }

    override fun onDestroy() {
        cancelRetries()
        cancelPermanentFailureFinish()
        // Also drops anything else still queued on retryHandler, such as the retry-count reset
        // runnable.
        session.retryHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Any fallback timeout is cancelled and a toast is shown. The finish is posted 3.5 s later,
     * after any earlier pending finish is removed, so repeated calls leave only one pending.
     */
    fun showCodecPermanentFailureAndFinish() {
        StreamDiagnostics.record(session, "permanent_failure", mapOf("result" to "finish_or_signal_multiview"))
        session.fallbackTimeoutRunnable?.let { session.handler.removeCallbacks(it) }
        session.fallbackTimeoutRunnable = null
        loadingUi.onTerminal()
        FenvarexToast.show(session.activity, session.activity.getString(R.string.live_tv_codec_permanent_failure))
        cancelPermanentFailureFinish()
        session.permanentFailureFinishRunnable = Runnable { finishAfterCodecFailure() }
        session.handler.postDelayed(session.permanentFailureFinishRunnable!!, 3500L)
    }

    /**
     * The unavailable status stays on screen without finishing the activity. Every pending retry,
     * reset, fallback and finish runnable is cancelled first so none can replace it.
     */
    fun showLiveStreamUnavailable() {
        cancelRetries()
        cancelPermanentFailureFinish()
        session.isSwitching = false
        session.retryCountResetRunnable?.let { session.retryHandler.removeCallbacks(it) }
        session.retryCountResetRunnable = null
        session.fallbackTimeoutRunnable?.let { session.handler.removeCallbacks(it) }
        session.fallbackTimeoutRunnable = null
        loadingUi.onTerminal()
        loadingUi.showStatus(session.activity.getString(R.string.stream_unavailable))
        StreamDiagnostics.record(session, "retry_exhausted", mapOf("result" to "live_unavailable"))
    }
}

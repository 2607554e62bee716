/*
 * Shows and hides the loading spinner, black cover and retry status views for playback. Each
 * public call forwards to a PlaybackLoadingCoordinator, which keeps the state and decides timing.
 * Whenever the state changes, the coordinator calls render, which maps each flag onto a view.
 * Delayed work runs on the session handler. Pause, resume and destroy are passed on from the
 * player lifecycle.
 */
package app.fenvarex.player.stream.controllers

import android.view.View
import app.fenvarex.player.stream.PlaybackLoadingCancellation
import app.fenvarex.player.stream.PlaybackLoadingCoordinator
import app.fenvarex.player.stream.PlaybackLoadingUiState
import app.fenvarex.player.stream.PlayerLifecycle
import app.fenvarex.player.stream.PlayerSession
import app.fenvarex.player.stream.StreamDiagnostics

class PlaybackLoadingUiController(
    private val session: PlayerSession
) : PlayerLifecycle {
    /**
     * The arguments are, in order, the scheduler, the renderer and a fallback callback.
     */
    private val coordinator =
        PlaybackLoadingCoordinator(
            // Posts the action on the session handler; the returned handle removes it again.
            { delayMs, action ->
                val runnable = Runnable { action.invoke() }
                session.handler.postDelayed(runnable, delayMs)
                PlaybackLoadingCancellation { session.handler.removeCallbacks(runnable) }
            },
            ::render,
            {
                // Only records a diagnostics event. It changes no views itself.
                StreamDiagnostics.record(session, "playback_cover_ready_fallback")
            }
        )
    /**
     * Read from the coordinator's state rather than the view, so it holds before render has run.
     */
    val isSpinnerVisible: Boolean
        get() = coordinator.state.spinnerVisible

    fun beginPlayback(showCover: Boolean = false) = coordinator.beginPlayback(showCover)

    fun beginAuxiliaryLoading() = coordinator.beginAuxiliaryLoading()

    fun endAuxiliaryLoading() = coordinator.endAuxiliaryLoading()

    fun onBuffering(playbackRequested: Boolean) = coordinator.onBuffering(playbackRequested)

    fun onReady() = coordinator.onReady()

    fun onFirstFrame() = coordinator.onFirstFrame()

    fun onTerminal() = coordinator.onTerminal()

    fun showRecovery() = coordinator.showRecovery()

    fun showStatus(text: CharSequence) {
        // The text is set first, so the status view appears with the new message when render shows
        // it.
        session.binding.streamRetryStatus.text = text
        coordinator.showStatus()
    }

    fun hideStatus() = coordinator.hideStatus()

    fun hideAll() = coordinator.hideAll()

    override fun onPause() = coordinator.onPause()

    override fun onResume() = coordinator.onResume()

    override fun onDestroy() = coordinator.destroy()

    private fun render(state: PlaybackLoadingUiState) {
        // Every render sets all three views, so none keeps a stale visibility.
        session.binding.streamLoader.visibility = state.spinnerVisible.toVisibility()
        session.binding.blackOverlay.visibility = state.coverVisible.toVisibility()
        session.binding.streamRetryStatus.visibility = state.statusVisible.toVisibility()
    }

    /**
     * GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
}

/*
 * Keeps one PlaybackLoadingUiState for the loading overlay and changes it only through update,
 * which calls render once per real change and skips identical states. Playback events and overlay
 * requests each modify individual flags. When playback becomes ready with the cover still shown, a
 * delayed removal is scheduled through the injected scheduler. Every cancel bumps coverGeneration,
 * so a callback that runs after its cancellation does nothing.
 */
package app.fenvarex.player.stream

/**
 * Small state machine for the playback loading overlay.
 *
 * Cover visibility is tracked separately from playback loading. Once playback
 * is ready, a still-visible cover is removed after a short fallback delay
 * unless the first frame removes it earlier.
 */
class PlaybackLoadingCoordinator(
    private val scheduler: PlaybackLoadingScheduler,
    private val render: (PlaybackLoadingUiState) -> Unit,
    private val onCoverFallback: () -> Unit = {}
) {
    var state = PlaybackLoadingUiState()
        private set

    // Pending cover-removal handle; null when none is scheduled or after it fired.
    private var coverFallback: PlaybackLoadingCancellation? = null
    // Callbacks compare this to the value they captured when scheduled.
    private var coverGeneration = 0L

    fun beginPlayback(showCover: Boolean) {
        cancelCoverFallback()
        update {
            copy(
                coverVisible = showCover,
                playbackLoading = true,
                statusVisible = false
            )
        }
    }

    fun showRecovery() {
        cancelCoverFallback()
        update {
            copy(
                playbackLoading = true,
                statusVisible = false
            )
        }
    }

    // Loading shows only if playback was requested; cover and status stay as they are.
    fun onBuffering(playbackRequested: Boolean) {
        update { copy(playbackLoading = playbackRequested) }
    }

    fun onReady() {
        update { copy(playbackLoading = false, statusVisible = false) }
        // Scheduled only when none is pending, so repeated ready events do not push removal back.
        if (state.coverVisible && coverFallback == null) scheduleCoverFallback()
    }

    fun onFirstFrame() {
        cancelCoverFallback()
        update { copy(coverVisible = false) }
    }

    fun beginAuxiliaryLoading() {
        update { copy(auxiliaryLoading = true) }
    }

    fun endAuxiliaryLoading() {
        update { copy(auxiliaryLoading = false) }
    }

    fun showStatus() {
        update { copy(statusVisible = true) }
    }

    fun hideStatus() {
        update { copy(statusVisible = false) }
    }

    fun hideAll() {
        cancelCoverFallback()
        update { PlaybackLoadingUiState() }
    }

    fun onTerminal() {
        cancelCoverFallback()
        update {
            PlaybackLoadingUiState(
                coverVisible = false,
                playbackLoading = false,
                statusVisible = false,
                auxiliaryLoading = false
            )
        }
    }

    fun onPause() {
        cancelCoverFallback()
    }

    // Reschedules only with the cover up and no playback loading; while buffering it waits for the
    // next onReady.
    fun onResume() {
        if (state.coverVisible && !state.playbackLoading) scheduleCoverFallback()
    }

    fun destroy() {
        cancelCoverFallback()
    }

    private fun update(transform: PlaybackLoadingUiState.() -> PlaybackLoadingUiState) {
        val next = state.transform()
        // Unchanged states are not rendered, so repeated events cost nothing.
        if (next == state) return
        state = next
        render(next)
    }

    private fun scheduleCoverFallback() {
        cancelCoverFallback()
        val generation = coverGeneration
        coverFallback = scheduler.schedule(PLAYBACK_COVER_READY_FALLBACK_MS) {
            // Example: scheduled at generation 3, then onPause raises it to 4, so the late
            // callback returns without changes.
            if (generation != coverGeneration || !state.coverVisible) return@schedule
            coverFallback = null
            coverGeneration += 1L
            update { copy(coverVisible = false) }
            onCoverFallback()
        }
    }

    private fun cancelCoverFallback() {
        coverGeneration += 1L
        coverFallback?.cancel()
        coverFallback = null
    }
}

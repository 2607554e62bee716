/*
 * Flags for the playback loading UI; the spinner shows while playback or auxiliary loading is
 * active.
 */
package app.fenvarex.player.stream

data class PlaybackLoadingUiState(
    val playbackLoading: Boolean = false,
    val auxiliaryLoading: Boolean = false,
    val coverVisible: Boolean = false,
    val statusVisible: Boolean = false,
) {
    val spinnerVisible: Boolean
        get() = playbackLoading || auxiliaryLoading
}

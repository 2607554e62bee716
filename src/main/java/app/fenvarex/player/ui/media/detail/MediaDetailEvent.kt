/*
 * Holds one-off events from the detail screen; currently only a fetch failure.
 */
package app.fenvarex.player.ui.media.detail

sealed interface MediaDetailEvent {
    data class FetchFailed(val message: String) : MediaDetailEvent
}

package app.fenvarex.player.ui.media

/**
 * Search state of the media screen.
 */
sealed interface SearchState {
 /**
 * Search mode is not active.
 */
 data object Inactive : SearchState

 /**
 * Search mode is active.
 * @property query Current search query
 * @property isSearching True if a search operation is in progress
 */
 data class Active(
 val query: String,
 val isSearching: Boolean
 ) : SearchState
}

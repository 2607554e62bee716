/*
 * One-shot signals the collection detail view model sends to the screen: open a movie, show a
 * message, or report a watchlist change.
 */
package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.BrowsableMedia

sealed interface CollectionDetailUiEvent {
    data class NavigateToMovie(val movie: BrowsableMedia) : CollectionDetailUiEvent
    data class ShowToast(val message: String) : CollectionDetailUiEvent
    data class WatchlistChanged(val movieId: Int, val isOnWatchlist: Boolean) : CollectionDetailUiEvent
}

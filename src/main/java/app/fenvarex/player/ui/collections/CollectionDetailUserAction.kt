/*
 * Inputs the collection detail screen passes to its view model: load a collection by id, open a
 * movie, toggle its watchlist entry, or retry.
 */
package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.BrowsableMedia

sealed interface CollectionDetailUserAction {
    data class LoadCollection(val collectionId: Int) : CollectionDetailUserAction
    data class ClickMovie(val movie: BrowsableMedia) : CollectionDetailUserAction
    data class ToggleWatchlist(val movie: BrowsableMedia) : CollectionDetailUserAction
    data object Retry : CollectionDetailUserAction
}

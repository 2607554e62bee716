/*
 * Lists the one-off events the media browse screen can receive; data classes carry a payload,
 * while objects are signals on their own.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.BrowsableMedia

/** Transient one-shot UI events (navigation, toasts, scroll commands). */
sealed interface MediaUiEvent {
    data class NavigateToDetail(val item: BrowsableMedia) : MediaUiEvent
    data class ShowToast(val message: String) : MediaUiEvent
    data object SearchCleared : MediaUiEvent
    data object ResetCategoryToAll : MediaUiEvent
    data object ScrollToTop : MediaUiEvent
    /**
     * Its fields line up with the arguments of MediaGridAdapter.updateItemWatchlist.
     */
    data class WatchlistChanged(val itemId: Int, val isOnWatchlist: Boolean) : MediaUiEvent
}

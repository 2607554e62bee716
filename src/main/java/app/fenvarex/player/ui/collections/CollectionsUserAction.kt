/*
 * Lists the inputs a collections screen can send: initial load, refresh, paging, a search query or
 * its clearing, and a click that carries the chosen collection.
 */
package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.BrowsableCollection

sealed interface CollectionsUserAction {
    data object LoadInitial : CollectionsUserAction
    data object Refresh : CollectionsUserAction
    data object LoadMore : CollectionsUserAction
    data class Search(val query: String) : CollectionsUserAction
    data object ClearSearch : CollectionsUserAction
    data class ClickCollection(val collection: BrowsableCollection) : CollectionsUserAction
}

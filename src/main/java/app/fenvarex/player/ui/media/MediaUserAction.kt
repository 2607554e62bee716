/*
 * Lists every input the media screen can send as one sealed type, so a `when` over it can be
 * exhaustive. The data objects carry nothing, while each data class carries the chosen category,
 * genre, query, sort config or media item.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.SortConfig

sealed interface MediaUserAction {

	data object LoadInitial : MediaUserAction

	data object LoadMore : MediaUserAction

	data object RefreshCategories : MediaUserAction

	data object Refresh : MediaUserAction

	data class SelectCategory(val category: Category) : MediaUserAction

	data class Search(val query: String) : MediaUserAction

	data object ClearSearch : MediaUserAction

	data class ApplySort(val sortConfig: SortConfig) : MediaUserAction

	data class ClickItem(val item: BrowsableMedia) : MediaUserAction

	data class SelectGenre(val genre: Category) : MediaUserAction

	data class ToggleWatchlist(val item: BrowsableMedia) : MediaUserAction
}

/*
 * Reloads media after a sort change. An active search query is rerun through executeSearch;
 * otherwise the list restarts at page 1 with the current filters.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.SortConfig

internal suspend fun MediaBrowseViewModel.applySortBody(
    activeSearch: String?,
    currentState: MediaUiState.Content,
    sortConfig: SortConfig
) {
    if (activeSearch != null) {
        executeSearch(activeSearch)
        return
    }
    // ALL is sent as an empty string for both filters. A category passes its id, and a genre
    // passes its name.
    val apiCat = if (currentState.currentCategory == Category.ALL) "" else currentState.currentCategory.id
    val apiGenre = if (currentState.currentGenre == Category.ALL) "" else currentState.currentGenre.name
    loadMedia(page = 1, resetList = true, category = apiGenre, categoryId = apiCat, sortConfig = sortConfig)
}

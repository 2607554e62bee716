/*
 * Refreshes the screen. An active search reruns its query; otherwise browsing restarts at page 1,
 * replacing the list, with the state's category, genre and sort.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category

internal suspend fun MediaBrowseViewModel.refreshBody(
    currentState: MediaUiState.Content
) {
    val searchState = currentState.searchState
    if (searchState is SearchState.Active) {
        executeSearch(searchState.query)
        return
    }
    val apiCat = if (currentState.currentCategory == Category.ALL) "" else currentState.currentCategory.id
    val apiGenre = if (currentState.currentGenre == Category.ALL) "" else currentState.currentGenre.name
    loadMedia(page = 1, resetList = true, category = apiGenre, categoryId = apiCat, sortConfig = currentState.sortConfig)
}

/*
 * Fetches the next browse page with the current category, genre and sort, and appends it rather
 * than resetting the list.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category

internal suspend fun MediaBrowseViewModel.loadMoreMediaBody(currentState: MediaUiState.Content) {
    // The page number comes from the shared currentPage counter, which this function never
    // advances itself.
    val apiCat = if (currentState.currentCategory == Category.ALL) "" else currentState.currentCategory.id
    val apiGenre = if (currentState.currentGenre == Category.ALL) "" else currentState.currentGenre.name
    loadMedia(
        page = currentPage,
        resetList = false,
        category = apiGenre,
        categoryId = apiCat,
        sortConfig = currentState.sortConfig
    )
}

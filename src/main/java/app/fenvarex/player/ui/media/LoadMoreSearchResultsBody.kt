/*
 * Fetches the next page of search results and merges it into the Content state. Filters and sort
 * come from the passed state, and the page comes from currentPage, which advances only on success.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.repository.Result
import kotlinx.coroutines.flow.update

internal suspend fun MediaBrowseViewModel.loadMoreSearchResultsBody(
    currentState: MediaUiState.Content,
    query: String
) {
    val apiCat = if (currentState.currentCategory == Category.ALL) "" else currentState.currentCategory.id
    val apiGenre = if (currentState.currentGenre == Category.ALL) "" else currentState.currentGenre.name
    val result = searchMediaUseCase(
        query = query,
        page = currentPage,
        category = apiGenre,
        categoryId = apiCat,
        sortConfig = currentState.sortConfig,
        mediaType = mediaType
    )
    when (result) {
        is Result.Success -> {
            val pageResult = result.data
            // Appends the new items and updates hasMorePages. A state that is no longer Content is
            // left as it is, but currentPage still advances.
            _uiState.update { state ->
                if (state is MediaUiState.Content) {
                    state.copy(
                        media = state.media + pageResult.media,
                        isLoadingMore = false,
                        hasMorePages = pageResult.hasMorePages
                    )
                } else {
                    state
                }
            }
            currentPage++
        }
        is Result.Failure -> {
            // A cancelled request leaves the state untouched. Other failures clear isLoadingMore
            // and keep currentPage, so the next call asks for the same page.
            if (!result.isCancelled) {
                _uiState.update { state ->
                    if (state is MediaUiState.Content) {
                        state.copy(isLoadingMore = false)
                    } else {
                        state
                    }
                }
            }
        }
    }
}

/*
 * Models a media browsing screen as one of three states: loading before any data, a Content
 * snapshot, or an Error with a retry flag. Content holds the item lists, the chosen category,
 * genre and sort, the paging flags and the search state, and derives display values from them.
 */
package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.SortConfig

sealed interface MediaUiState {
	data object InitialLoading : MediaUiState

	data class Content(

		val media: List<BrowsableMedia>,

		val popularMedia: List<BrowsableMedia>,

		val categories: List<Category>,

		val genres: List<Category> = emptyList(),

		val totalItemCount: Int,

		val currentCategory: Category,

		val currentGenre: Category = Category.ALL,

		val sortConfig: SortConfig,

		val isLoadingMore: Boolean,

		val hasMorePages: Boolean,

		val searchState: SearchState,
	) : MediaUiState {

		/**
		 * Shows the count in parentheses, so 42 gives "(42)", while zero or a negative count gives
		 * an empty string.
		 */
		val displayTitle: String
			get() = if (totalItemCount > 0) {
				"($totalItemCount)"
			} else {
				""
			}

		/**
		 * True only when popular items exist and no category, genre, non-default sort or
		 * non-inactive search narrows the view.
		 */
		val showTop10: Boolean
			get() = popularMedia.isNotEmpty() &&
					currentCategory == Category.ALL &&
					currentGenre == Category.ALL &&
					sortConfig == SortConfig.DEFAULT &&
					searchState is SearchState.Inactive

		companion object {

			/**
			 * Everything starts empty or at its default, except hasMorePages, which starts true.
			 */
			fun initial(): Content = Content(
				media = emptyList(),
				popularMedia = emptyList(),
				categories = emptyList(),
				genres = emptyList(),
				totalItemCount = 0,
				currentCategory = Category.ALL,
				currentGenre = Category.ALL,
				sortConfig = SortConfig.DEFAULT,
				isLoadingMore = false,
				hasMorePages = true,
				searchState = SearchState.Inactive,
			)
		}
	}

	data class Error(

		val message: String,

		val canRetry: Boolean = true,
	) : MediaUiState
}

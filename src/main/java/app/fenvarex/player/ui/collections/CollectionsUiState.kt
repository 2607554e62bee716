package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.BrowsableCollection

/**
 * UI state for the Collections browse tab.
 *
 * Search and pagination are fields on [Content],
 * not separate mode branches.
 */
sealed interface CollectionsUiState {
    /** Initial load in progress. */
    data object InitialLoading : CollectionsUiState

    /** Loading failed; [canRetry] tells whether a retry is offered. */
    data class Error(val message: String, val canRetry: Boolean = true) : CollectionsUiState

    /**
     * The data is available, together with its pagination and search state.
     */
    data class Content(
        val collections: List<BrowsableCollection>,
        val totalItemCount: Int,
        val isLoadingMore: Boolean,
        val hasMorePages: Boolean,
        val searchState: CollectionsSearchState,
    ) : CollectionsUiState {
        /** Formatted "(n)" string, or empty when the total is not positive. */
        val displayCount: String get() = if (totalItemCount > 0) "($totalItemCount)" else ""

        companion object {
            /**
             * Starting content has an empty list and a total of 0, so displayCount is "". A total
             * of 12 gives "(12)". hasMorePages starts true because no page has been fetched yet,
             * and search starts Inactive.
             */
            fun initial() = Content(
                collections = emptyList(),
                totalItemCount = 0,
                isLoadingMore = false,
                hasMorePages = true,
                searchState = CollectionsSearchState.Inactive,
            )
        }
    }
}

/*
 * Screen state for a collection's details: loading, content with the loaded collection, or an
 * error that may offer retry.
 */
package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.CollectionWithMovies

sealed interface CollectionDetailUiState {
    data object Loading : CollectionDetailUiState
    data class Content(val collection: CollectionWithMovies) : CollectionDetailUiState {
        /**
         * The name plus the movie count; for example, a collection named Sagas with 3 movies shows
         * "Sagas (3)".
         */
        val displayTitle: String
            get() = "${collection.name} (${collection.movies.size})"
    }
    data class Error(val message: String, val canRetry: Boolean = true) : CollectionDetailUiState
}

package app.fenvarex.player.ui.media

import app.fenvarex.player.domain.model.Category

/** Reloads media from the first page for the selected genre, keeping the current category and sort order. */
internal suspend fun loadGenre(currentState: MediaUiState.Content, model: MediaBrowseViewModel, genre: Category) {
    // The "all" category is sent as an empty id, while a real category is sent by its id.
    val categoryId = if (currentState.currentCategory == Category.ALL) "" else currentState.currentCategory.id
    // Genres are passed by name, not id, and "all" becomes an empty string.
    val genreId = if (genre != Category.ALL) genre.name else ""
    model.loadMedia(1, true, genreId, categoryId, currentState.sortConfig)
}

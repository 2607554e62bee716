/*
 * Loads the categories for a media type from the repository and makes sure a successful list
 * starts with an "All" entry. Repository failures are passed through unchanged.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result

/**
 * Use case to load media categories.
 */
class GetCategoriesUseCase(
    private val repository: MediaRepository
) {
    suspend operator fun invoke(mediaType: MediaType = MediaType.MOVIES): Result<List<Category>> {
        return when (val result = repository.getCategories(mediaType)) {
            is Result.Success -> {
                // Add "All" at the beginning unless a blank or "All" entry is already present
                val categories = result.data
                // Category.ALL is prepended when no name is blank or starts with "All". For
                // example, [Action, Drama] becomes [ALL, Action, Drama], while [All Movies,
                // Action] stays as it is.
                val filteredCategories = if (categories.isEmpty() || categories.none { it.name.isBlank() || it.name.startsWith("All") }) {
                    listOf(Category.ALL) + categories
                } else {
                    categories
                }
                Result.Success(filteredCategories)
            }
            is Result.Failure -> result
        }
    }
}

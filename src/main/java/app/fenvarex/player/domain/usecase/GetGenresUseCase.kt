/*
 * Loads the genres for a media type, optionally narrowed by category ids. It drops blank and
 * "All"-prefixed names and puts one Category.ALL first, so a successful result is never empty.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result

/**
 * Load genre filters for a media type.
 */
class GetGenresUseCase(
    private val repository: MediaRepository
) {
    suspend operator fun invoke(
        mediaType: MediaType = MediaType.MOVIES,
        categoryIds: String = ""
    ): Result<List<Category>> {
        return when (val result = repository.getGenres(mediaType, categoryIds)) {
            is Result.Success -> {
                // Removing these names first means the single prepended ALL is never duplicated by
                // an entry from the repository.
                val genres = result.data
                    .filter { it.name.isNotBlank() && !it.name.startsWith("All") }
                Result.Success(listOf(Category.ALL) + genres)
            }
            is Result.Failure -> result
        }
    }
}

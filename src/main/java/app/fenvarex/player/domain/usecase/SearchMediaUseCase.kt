/*
 * Searches media through the repository, then narrows the returned page locally by decade, year
 * range and an optional result cap. The repository only receives the query, page, category, sort
 * and media type. Because the year filters and limit run after the page arrives, the result can
 * hold fewer items than the repository returned.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.repository.MediaPageResult
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result

/**
 * Use case to search for media by query string.
 */
class SearchMediaUseCase(
    private val repository: MediaRepository
) {
    suspend operator fun invoke(
        query: String,
        page: Int = 1,
        category: String = "",
        categoryId: String = "",
        sortConfig: SortConfig? = null,
        decade: Int? = null,
        yearFrom: Int? = null,
        yearTo: Int? = null,
        limit: Int? = null,
        mediaType: MediaType = MediaType.MOVIES
    ): Result<MediaPageResult> {
        // Whitespace-only queries count as blank and fail before any repository call.
        if (query.isBlank()) {
            return Result.failure("Search query cannot be empty")
        }
        if (page < 1) {
            return Result.failure("Invalid page number: $page")
        }

        // Decade 1990 keeps the years 1990 through 1999, and yearFrom and yearTo are both
        // inclusive. A limit of 5 keeps the first five matches, while a null or non-positive limit
        // keeps them all.
        return when (val result = repository.searchMedia(query, page, category = category, categoryId = categoryId, sortConfig = sortConfig, mediaType = mediaType)) {
            is Result.Success -> {
                // Unparseable years count as 0 for the decade and year range filters
                val filtered = result.data.media
                    .asSequence()
                    .filter { media ->
                        val year = media.year.toIntOrNull() ?: 0
                        (decade == null || year in decade until (decade + 10)) &&
                        (yearFrom == null || year >= yearFrom) &&
                        (yearTo == null || year <= yearTo)
                    }
                    .let { sequence ->
                        if (limit != null && limit > 0) sequence.take(limit) else sequence
                    }
                    .toList()
                // copy keeps the repository's other page fields and replaces only the media list.
                Result.Success(result.data.copy(media = filtered))
            }
            is Result.Failure -> result
        }
    }
}

/*
 * Checks the page number, then forwards a browse request to the repository with its category,
 * category id, optional sort and media type.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.repository.MediaPageResult
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result

/**
 * Use case to load media pages for browsing and categories.
 */
class GetMediaUseCase(
    private val repository: MediaRepository
) {
    suspend operator fun invoke(
        page: Int,
        category: String = "",
        categoryId: String = "",
        sortConfig: SortConfig? = null,
        mediaType: MediaType = MediaType.MOVIES
    ): Result<MediaPageResult> {
        // Pages start at 1. A page of 0 or below returns a failure and the repository is never
        // called.
        if (page < 1) {
            return Result.failure("Invalid page number: $page")
        }

        // Empty category strings and a null sortConfig are passed through unchanged, leaving their
        // meaning to the repository.
        return repository.getMedia(
            page = page,
            category = category,
            categoryId = categoryId,
            sortConfig = sortConfig,
            mediaType = mediaType
        )
    }
}

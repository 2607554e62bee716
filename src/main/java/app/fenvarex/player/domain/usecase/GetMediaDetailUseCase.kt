/*
 * Picks the id to look up for a media item and hands the detail load to the detail repository.
 */
package app.fenvarex.player.domain.usecase

import app.fenvarex.player.MediaItem
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.repository.MediaDetailRepository
import app.fenvarex.player.domain.repository.Result

/**
 * Use case to load media details.
 */
class GetMediaDetailUseCase(
    private val repository: MediaDetailRepository
) {
    suspend operator fun invoke(mediaId: Int, tmdbId: Int, mediaType: MediaType): Result<MediaItem> {
        // A mediaId of -1 falls back to tmdbId, so (-1, 550) looks up 550. A result of zero or
        // below fails without any repository call.
        val targetId = if (mediaId != -1) mediaId else tmdbId

        if (targetId <= 0) {
            return Result.failure("Invalid media id: $targetId")
        }

        return repository.getDetail(targetId, mediaType)
    }
}

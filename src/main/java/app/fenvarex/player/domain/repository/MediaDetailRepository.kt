package app.fenvarex.player.domain.repository

import app.fenvarex.player.domain.model.MediaDetail
import app.fenvarex.player.domain.model.MediaType

/**
 * A Success may still carry null data, so callers handle both Failure and a missing detail.
 */
interface MediaDetailRepository {
    /**
     * Get detailed information about a media item.
     *
     * @param mediaId The media ID
     * @param mediaType The type of media
     * @return [Result] containing detailed media information or error
     */
    suspend fun getDetail(
        mediaId: Int,
        mediaType: MediaType,
    ): Result<MediaDetail?>
}

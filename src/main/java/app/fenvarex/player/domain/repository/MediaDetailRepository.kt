package app.fenvarex.player.domain.repository

import app.fenvarex.player.MediaItem
import app.fenvarex.player.domain.model.MediaType

/**
 * A missing detail comes back as a Failure ("Empty response"), never as a Success.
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
    ): Result<MediaItem>
}

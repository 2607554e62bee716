/*
 * Response wrapper pairing a numeric status with a list of MediaItem entries.
 */
package app.fenvarex.player

data class WatchedMediaResponse(
    val status: Int,
    val data: List<MediaItem>
)

/*
 * Pairs a status code with a single MediaItem that may be null.
 */
package app.fenvarex.player

data class MovieItemResponse(
    val status: Int,
    val data: MediaItem?,
)

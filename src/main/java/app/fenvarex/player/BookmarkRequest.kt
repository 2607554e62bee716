/*
 * Requires a media type and an integer id, while playlistId and tmdbId default to null.
 */
package app.fenvarex.player

data class BookmarkRequest(
    val mediaType: String,
    val mediaId: Int,
    val playlistId: String? = null,
    val tmdbId: Int? = null
)

/*
 * Holds a status, a MediaItem list and Meta, plus a popular list that defaults to null.
 */
package app.fenvarex.player

data class MoviesResponse(
    val status: Int,
    val data: List<MediaItem>,
    val meta: Meta,
    val popular: List<MediaItem>? = null
)

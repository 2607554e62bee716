/*
 * Wraps a MediaItem list with a status and Meta; popular defaults to null when it is not supplied.
 */
package app.fenvarex.player

data class SeriesResponse(
    val status: Int,
    val data: List<MediaItem>,
    val meta: Meta,
    val popular: List<MediaItem>? = null
)

/*
 * Pairs a status code with a list of media items and a meta value.
 */
package app.fenvarex.player

data class SearchResponse(
    val status: Int,
    val data: List<MediaItem>,
    val meta: Meta,
)

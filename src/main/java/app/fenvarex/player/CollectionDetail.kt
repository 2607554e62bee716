/*
 * Describes one collection: images plus nullable lists of available movies and parts.
 */
package app.fenvarex.player

data class CollectionDetail(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val availableMovies: List<MediaItem>?,
    val parts: List<CollectionPart>?
)

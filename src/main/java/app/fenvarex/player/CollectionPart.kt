/*
 * Describes one collection entry with ids, name, images, optional ratings, year and bookmark flag.
 */
package app.fenvarex.player

data class CollectionPart(
    val mediaId: Int,
    val tmdbId: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val rottenTomatoes: RottenTomatoes?,
    val year: String?,
    val isBookmarked: Boolean?
)

package app.fenvarex.player.domain.model

/**
 * A movie collection together with its movies.
 */
data class CollectionWithMovies(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val movies: List<BrowsableMedia>
)

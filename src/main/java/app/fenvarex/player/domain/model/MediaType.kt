/*
 * Enumerates two media kinds, each carrying its relative API endpoint paths, a display title and a
 * watchedMediaType tag.
 */
package app.fenvarex.player.domain.model

enum class MediaType(
    val endpoint: String,
    val categoriesEndpoint: String,
    val genresEndpoint: String,
    val title: String,
    val watchedMediaType: String
) {
    MOVIES(
        endpoint = "v2/movies",
        categoriesEndpoint = "v2/movies/categories",
        genresEndpoint = "v2/movies/genres",
        title = "Movies",
        watchedMediaType = "movie"
    ),
    /**
     * The watchedMediaType tag for SERIES is "tv", not "series".
     */
    SERIES(
        endpoint = "v2/series",
        categoriesEndpoint = "v2/series/categories",
        genresEndpoint = "v2/series/genres",
        title = "Series",
        watchedMediaType = "tv"
    )
}

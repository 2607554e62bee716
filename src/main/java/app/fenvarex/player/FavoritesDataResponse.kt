/*
 * Holds favourite media items split into live TV, series and movies.
 */
package app.fenvarex.player

data class FavoritesDataResponse(
    val liveTv: List<MediaItem>,
    val series: List<MediaItem>,
    val movies: List<MediaItem>
)

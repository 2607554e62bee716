/*
 * Bundles five named MediaItem lists; HomeResponse carries one as its data.
 */
package app.fenvarex.player

data class HomeDataResponse(
    val carousel: List<MediaItem>,
    val watched: List<MediaItem>,
    val series: List<MediaItem>,
    val movies: List<MediaItem>,
    val continueWatching: List<MediaItem>
)

/*
 * Pairs two nullable media lists, one for movies and one for series.
 */
package app.fenvarex.player

data class CastCredits(
    val movies: List<MediaItem>?,
    val series: List<MediaItem>?
)

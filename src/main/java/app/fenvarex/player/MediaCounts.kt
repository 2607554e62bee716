/*
 * Holds four integer counts; nothing here ties total to the sum of the others.
 */
package app.fenvarex.player

data class MediaCounts(
    val series: Int,
    val movies: Int,
    val liveTv: Int,
    val total: Int,
)

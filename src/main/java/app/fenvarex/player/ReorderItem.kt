/*
 * One item's new sort position, with an optional TMDB id.
 */
package app.fenvarex.player

data class ReorderItem(
    val mediaId: String,
    val sortOrder: Int,
    val tmdbId: Int? = null
)

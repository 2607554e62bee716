/*
 * Pairs a recently watched identifier with a count; neither field is nullable.
 */
package app.fenvarex.player

data class RecentlyWatched(
    val recently_watched_id: String,
    val count: Int
)

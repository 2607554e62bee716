/*
 * Pairs an integer status with a non-null RecentlyWatched payload.
 */
package app.fenvarex.player

data class RecentlyWatchedResponse(
    val status: Int,
    val data: RecentlyWatched
)

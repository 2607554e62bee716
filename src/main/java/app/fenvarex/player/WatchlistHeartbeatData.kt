/*
 * Groups heartbeat items into live TV, series and movies lists, any of which may be null.
 */
package app.fenvarex.player

data class WatchlistHeartbeatData(
    val liveTv: List<WatchlistHeartbeatItem>?,
    val series: List<WatchlistHeartbeatItem>?,
    val movies: List<WatchlistHeartbeatItem>?
)

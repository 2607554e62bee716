/*
 * Groups favourite heartbeat items by live TV, series and movies.
 */
package app.fenvarex.player

data class FavoritesHeartbeatData(
    val liveTv: List<FavoritesHeartbeatItem>,
    val series: List<FavoritesHeartbeatItem>,
    val movies: List<FavoritesHeartbeatItem>
)

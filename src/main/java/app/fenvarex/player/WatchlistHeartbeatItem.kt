/*
 * Holds one heartbeat entry: a numeric media id, a type string and a playlist id that defaults to
 * null.
 */
package app.fenvarex.player

data class WatchlistHeartbeatItem(val mediaId: Int, val mediaType: String, val playlistId: String? = null)

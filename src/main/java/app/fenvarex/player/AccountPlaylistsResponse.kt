/*
 * Response holding a status code and an optional, possibly null, playlist list.
 */
package app.fenvarex.player

data class AccountPlaylistsResponse(
    val status: Int,
    val playlists: List<Playlist>?
)

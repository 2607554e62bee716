/*
 * Reply to removing a playlist, with remaining playlists or an error.
 */
package app.fenvarex.player

data class RemovePlaylistResponse(
    val status: Int,
    val playlists: List<Playlist>?,
    val error: String?
)

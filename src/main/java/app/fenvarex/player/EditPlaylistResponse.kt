/*
 * Carries a required integer status alongside a nullable list of Playlist values and a nullable
 * error message.
 */
package app.fenvarex.player

data class EditPlaylistResponse(
    val status: Int,
    val playlists: List<Playlist>?,
    val error: String?
)

/*
 * Pairs a numeric status with nullable playlist data, flags, token and error, none of them
 * defaulted.
 */
package app.fenvarex.player

data class AddPlaylistResponse(
    val status: Int,
    val playlist: Playlist?,
    val playlists: List<Playlist>?,
    val requiresSetup: Boolean?,
    val hasPremium: Boolean?,
    val token: String?,
    val error: String?
)

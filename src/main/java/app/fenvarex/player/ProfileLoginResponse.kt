/*
 * Reports a login's status and auth flag, plus a nullable token, playlists, premium flag and setup
 * flag.
 */
package app.fenvarex.player

data class ProfileLoginResponse(
    val status: Int,
    val auth: Boolean,
    val token: String?,
    val playlists: List<Playlist>?,
    val hasPremium: Boolean?,
    val setup: Boolean? = null
)

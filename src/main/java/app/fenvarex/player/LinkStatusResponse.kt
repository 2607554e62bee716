/*
 * Holds a link-status reply whose fields are all nullable; status is typed Any?, so it accepts
 * either a number or text.
 */
package app.fenvarex.player

data class LinkStatusResponse(
    val status: Any?,
    val link_status: String?,
    val auth: Boolean?,
    val token: String?,
    val setup: Boolean?,
    val profiles: List<UserProfileData>?,
    val mode: String?,
    val playlist: app.fenvarex.player.Playlist?,
    val playlists: List<app.fenvarex.player.Playlist>?,
    val requiresSetup: Boolean?,
    val hasPremium: Boolean?,
    val error: String?
)

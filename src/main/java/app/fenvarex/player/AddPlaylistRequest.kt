/*
 * Holds inputs for adding a playlist; every field defaults to null, so any subset can be set.
 */
package app.fenvarex.player

data class AddPlaylistRequest(
    val code: String? = null,
    val uriHost: String? = null,
    val username: String? = null,
    val password: String? = null,
    val accountName: String? = null,
    val playlist: String? = null
)

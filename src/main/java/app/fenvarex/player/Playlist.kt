/*
 * Names a playlist and ties it to a user id, domain and optional username.
 */
package app.fenvarex.player

data class Playlist(
    val id: String,
    val name: String,
    val userId: String,
    val domain: String,
    val username: String? = null
)

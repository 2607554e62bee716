/*
 * Holds user details as nullable fields that all default to null, so any subset can be built.
 */
package app.fenvarex.player

data class UserInfo(
    val playlistName: String? = null,
    val status: String? = null,
    val message: String? = null,
    val isTrial: Boolean? = null,
    val username: String? = null,
    val expireDate: String? = null,
    val createdAt: String? = null,
    val maxConnections: Int? = null,
    val activeConnections: Int? = null
)

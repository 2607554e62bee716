/*
 * Both fields default to null, so either one can be sent alone.
 */
package app.fenvarex.player

data class UserProfileUpdateRequest(
    val profileName: String? = null,
    val avatarUrl: String? = null
)

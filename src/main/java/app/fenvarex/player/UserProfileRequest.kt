/*
 * Requires a profile name; the avatar URL may be omitted and defaults to null.
 */
package app.fenvarex.player

data class UserProfileRequest(
    val profileName: String,
    val avatarUrl: String? = null
)

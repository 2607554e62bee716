/*
 * Carries a profile's id, name and optional avatar URL, all read-only.
 */
package app.fenvarex.player

data class UserProfileData(
    val profileId: String,
    val profileName: String,
    val avatarUrl: String?
)

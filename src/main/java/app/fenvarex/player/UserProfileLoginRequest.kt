/*
 * Wraps only the id of the profile to log into.
 */
package app.fenvarex.player

data class UserProfileLoginRequest(val profileId: String)

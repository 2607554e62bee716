/*
 * Login reply where status and auth are non-null and the rest may be null.
 */
package app.fenvarex.player

data class LoginResponse(val status: Int, val auth: Boolean, val token: String?, val setup: Boolean?, val profiles: List<UserProfileData>?)

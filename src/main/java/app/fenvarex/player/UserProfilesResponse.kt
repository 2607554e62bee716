/*
 * Pairs an integer status with a list of UserProfileData records.
 */
package app.fenvarex.player

data class UserProfilesResponse(val status: Int, val data: List<UserProfileData>)

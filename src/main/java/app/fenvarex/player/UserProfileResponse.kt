/*
 * Pairs an integer status with a single UserProfileData record.
 */
package app.fenvarex.player

data class UserProfileResponse(val status: Int, val data: UserProfileData)

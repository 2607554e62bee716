/*
 * Wraps a numeric status together with team profile data, which may be null.
 */
package app.fenvarex.player

data class TeamProfileResponse(
    val status: Int,
    val data: TeamProfileData?
)

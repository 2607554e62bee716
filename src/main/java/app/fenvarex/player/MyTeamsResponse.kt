/*
 * Pairs a numeric status with a nullable list of team entries.
 */
package app.fenvarex.player

data class MyTeamsResponse(
    val status: Int,
    val data: List<MyTeamDto>?
)

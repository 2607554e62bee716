/*
 * Pairs an integer status with a nullable list of LeagueTeam entries.
 */
package app.fenvarex.player

data class LeagueTeamsResponse(
    val status: Int,
    val data: List<LeagueTeam>?,
)

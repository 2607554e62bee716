/*
 * Holds one league statistics payload; every category list and statType are nullable, so callers
 * must handle absent data.
 */
package app.fenvarex.player

data class LeagueStats(
    val statType: String?,
    val topScorers: List<PlayerStat>?,
    val topAssists: List<PlayerStat>?,
    val topCards: List<PlayerStat>?,
    val driverStandings: List<DriverStanding>?,
    val constructorStandings: List<ConstructorStanding>?,
    val teamStats: List<TeamStat>?,
)

/*
 * Describes one fixture by its id and two teams, with nullable scores and result text.
 */
package app.fenvarex.player

data class TeamResultItem(
    val fixtureId: String,
    val date: String?,
    val league: String?,
    val home: TeamFixtureTeam,
    val away: TeamFixtureTeam,
    val homeScore: Int?,
    val awayScore: Int?,
    val result: String?
)

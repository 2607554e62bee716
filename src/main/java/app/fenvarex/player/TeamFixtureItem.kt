/*
 * Holds one fixture: its date, venue, league and round, both sides, and scores that may be null.
 */
package app.fenvarex.player

data class TeamFixtureItem(
    val fixtureId: String,
    val date: String?,
    val venue: String?,
    val league: String?,
    val leagueLogo: String?,
    val round: String?,
    val home: TeamFixtureTeam,
    val away: TeamFixtureTeam,
    val homeScore: Int?,
    val awayScore: Int?,
)

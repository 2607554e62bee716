/*
 * Holds a team's formation, starting eleven and substitutes, each nullable.
 */
package app.fenvarex.player

data class TeamLineup(
    val team: FixtureTeam?,
    val formation: String?,
    val startXI: List<LineupPlayer>?,
    val substitutes: List<LineupPlayer>?,
)

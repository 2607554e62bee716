/*
 * Groups a team with its player details, and either one may be null.
 */
package app.fenvarex.player

data class PlayerStatistic(
    val team: FixtureTeam?,
    val players: List<PlayerDetail>?,
)

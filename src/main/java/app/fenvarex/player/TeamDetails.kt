/*
 * Groups a team with its league and its upcoming and past events.
 */
package app.fenvarex.player

data class TeamDetails(
    val team: SportsTeam,
    val league: SportsLeague,
    val upcomingGames: List<SportsEvent>,
    val pastGames: List<SportsEvent>
)

/*
 * Holds one league's identity, optional descriptive text fields and its teams.
 */
package app.fenvarex.player

data class SportsLeague(
    val leagueId: String,
    val leagueName: String,
    val leagueFlag: String?,
    val leagueDescription: String?,
    val established: String?,
    val currentSeason: String?,
    val location: String?,
    val teams: List<SportsTeam>
)

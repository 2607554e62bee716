/*
 * Holds one team's identity, optional league and display details, and a featured flag.
 */
package app.fenvarex.player

data class SportsTeam(
    val teamId: String,
    val teamName: String,
    val teamLogo: String?,
    val teamDescription: String?,
    val established: String?,
    val location: String?,
    val leagueId: String?,
    val leagueName: String?,
    val leagueFlag: String?,
    val isFeatured: Boolean = false
)

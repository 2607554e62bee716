/*
 * Holds a team's required id, name and sport plus a nullable logo and league; the three canonical
 * ids default to null.
 */
package app.fenvarex.player

data class FavoriteTeam(
    val teamId: String,
    val canonicalId: String? = null,
    val canonicalTeamId: String? = null,
    val teamName: String,
    val teamLogo: String?,
    val sport: String,
    val leagueId: String?,
    val canonicalLeagueId: String? = null,
    val leagueName: String?
)

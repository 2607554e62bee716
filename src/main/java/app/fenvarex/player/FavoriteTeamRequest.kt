/*
 * Has the same fields and defaults as FavoriteTeam: id, name and sport are required, and the three
 * canonical ids may be omitted.
 */
package app.fenvarex.player

data class FavoriteTeamRequest(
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

/*
 * Carries the fields for adding a favorite team; only the three canonical ids default to null when
 * omitted.
 */
package app.fenvarex.player

data class AddFavoriteTeamRequest(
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

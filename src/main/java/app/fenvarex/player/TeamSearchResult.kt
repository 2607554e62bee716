/*
 * Describes one team search match, where the three canonical fields default to null and may be
 * omitted.
 */
package app.fenvarex.player

data class TeamSearchResult(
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

/*
 * Holds one team entry with its league and status, plus optional fixture fields (home and away
 * names, scores, display time) that default to null when absent.
 */
package app.fenvarex.player

data class MyTeamDto(
    val teamId: String,
    val canonicalId: String? = null,
    val canonicalTeamId: String? = null,
    val teamName: String,
    val teamLogo: String?,
    val sport: String,
    val canonicalLeagueId: String? = null,
    val leagueName: String?,
    val status: String,
    val fixtureId: String? = null,
    val homeName: String? = null,
    val homeScore: Int? = null,
    val awayName: String? = null,
    val awayScore: Int? = null,
    val displayTime: String? = null
)

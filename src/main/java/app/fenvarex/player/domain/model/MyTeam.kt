package app.fenvarex.player.domain.model

/**
 * A sports team together with its current match status.
 */
data class MyTeam(
    val teamId: String,
    val teamName: String,
    val teamLogo: String?,
    val sport: String,
    val leagueName: String?,
    val status: MyTeamStatus,
    val canonicalId: String? = null,
    val canonicalTeamId: String? = null,
    val canonicalLeagueId: String? = null
)

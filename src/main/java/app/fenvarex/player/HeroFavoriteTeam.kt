/*
 * Describes a favorite team where only teamId, teamName and sport are required, with an optional
 * live game.
 */
package app.fenvarex.player

data class HeroFavoriteTeam(
    val teamId: String,
    val canonicalId: String? = null,
    val canonicalTeamId: String? = null,
    val teamName: String,
    val teamLogo: String?,
    val sport: String,
    val canonicalLeagueId: String? = null,
    val leagueName: String?,
    val liveGame: HeroLiveGame?,
    val nextGameDate: String?
)

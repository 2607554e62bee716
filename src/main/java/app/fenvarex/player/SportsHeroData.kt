/*
 * Holds a profile name together with its list of favorite teams; neither may be null.
 */
package app.fenvarex.player

data class SportsHeroData(
    val profileName: String,
    val favoriteTeams: List<HeroFavoriteTeam>,
)

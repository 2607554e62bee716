/*
 * Bundles favorite teams, interaction data and recent views, which are kept as plain strings.
 */
package app.fenvarex.player

data class SportsPreferencesData(
    val favoriteTeams: List<FavoriteTeam>,
    val interactions: InteractionData,
    val recentViews: List<String>,
)

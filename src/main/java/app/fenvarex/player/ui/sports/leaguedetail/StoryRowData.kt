/*
 * Carries one ranked row's display text, with optional player and team names and route ids.
 */
package app.fenvarex.player.ui.sports.leaguedetail

data class StoryRowData(
    val rank: String,
    val icon: String?,
    val name: String,
    val subtitle: String?,
    val value: String,
    val playerName: String? = null,
    val playerRouteId: String? = null,
    val teamName: String? = null,
    val teamRouteId: String? = null,
)

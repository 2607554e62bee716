/*
 * Nullable holder of a champion team's name, logo, season, summary and mvp.
 */
package app.fenvarex.player

data class LeagueChampion(
    val teamName: String?,
    val teamLogo: String?,
    val seasonLabel: String?,
    val summary: String?,
    val mvp: String?
)

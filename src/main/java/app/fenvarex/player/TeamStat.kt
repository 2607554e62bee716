/*
 * Holds one labelled team statistic value, where the last four fields default to null when
 * omitted.
 */
package app.fenvarex.player

data class TeamStat(
    val teamName: String?,
    val teamLogo: String?,
    val value: String?,
    val label: String?,
    val teamId: String? = null,
    val canonicalTeamId: String? = null,
    val entityType: String? = null,
    val imageUrl: String? = null
)

/*
 * Holds one player's entry in a statistic, keeping the numeric value and its display text as
 * separate nullable fields.
 */
package app.fenvarex.player

/**
 * The last five fields default to null, so construction may leave them out.
 */
data class PlayerStat(
    val playerId: String?,
    val playerName: String?,
    val playerPhoto: String?,
    val teamName: String?,
    val teamLogo: String?,
    val value: Int?,
    val valueText: String?,
    val label: String?,
    val canonicalPlayerId: String? = null,
    val teamId: String? = null,
    val canonicalTeamId: String? = null,
    val entityType: String? = null,
    val imageUrl: String? = null,
)

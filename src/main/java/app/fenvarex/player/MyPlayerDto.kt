/*
 * Holds one player entry, with optional canonical identifiers and nullable photo, nationality,
 * team and position.
 */
package app.fenvarex.player

data class MyPlayerDto(
    val playerId: String,
    val canonicalId: String? = null,
    val canonicalPlayerId: String? = null,
    val playerName: String,
    val playerPhoto: String?,
    val sport: String,
    val nationality: String?,
    val teamName: String?,
    val position: String?
)

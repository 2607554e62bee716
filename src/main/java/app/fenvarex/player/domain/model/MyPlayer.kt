/*
 * Immutable player record in which photo, nationality, team, position and both canonical ids may
 * be null.
 */
package app.fenvarex.player.domain.model

data class MyPlayer(
    val playerId: String,
    val playerName: String,
    val playerPhoto: String?,
    val sport: String,
    val nationality: String?,
    val teamName: String?,
    val position: String?,
    val canonicalId: String? = null,
    val canonicalPlayerId: String? = null
)

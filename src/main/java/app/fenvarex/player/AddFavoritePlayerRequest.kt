/*
 * Request body for adding a favorite player; both canonical ids default to null when omitted.
 */
package app.fenvarex.player

data class AddFavoritePlayerRequest(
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

/*
 * Holds one player search hit, where id, name and sport are required and other details may be
 * null.
 */
package app.fenvarex.player

/**
 * Both canonical id fields default to null, so callers may omit them.
 */
data class PlayerSearchResult(
    val playerId: String,
    val canonicalId: String? = null,
    val canonicalPlayerId: String? = null,
    val playerName: String,
    val playerPhoto: String?,
    val sport: String,
    val nationality: String?,
    val teamName: String?,
    val position: String?,
)

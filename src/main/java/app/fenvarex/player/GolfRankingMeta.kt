/*
 * Identifies a ranking and carries its update text; every field may be null.
 */
package app.fenvarex.player

data class GolfRankingMeta(
    val id: String?,
    val name: String?,
    val updated: String?,
)

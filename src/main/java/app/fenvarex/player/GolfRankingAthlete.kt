/*
 * Holds one athlete's identity and display fields for a ranking row; each may be null.
 */
package app.fenvarex.player

data class GolfRankingAthlete(
    val id: String?,
    val name: String?,
    val headshot: String?,
    val flag: String?,
    val country: String?,
)

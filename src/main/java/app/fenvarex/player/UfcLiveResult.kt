/*
 * Holds a nullable outcome: winner slug, method and time strings plus an integer round.
 */
package app.fenvarex.player

data class UfcLiveResult(
    val winnerSlug: String?,
    val method: String?,
    val round: Int?,
    val time: String?,
)

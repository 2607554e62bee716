/*
 * Wraps a rankings payload with an integer status that is never null.
 */
package app.fenvarex.player

data class GolfRankingsResponse(
    val status: Int,
    val data: GolfRankingsPayload?,
)

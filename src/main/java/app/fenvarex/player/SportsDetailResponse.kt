/*
 * Pairs an integer status with a single sports event, declared non-null.
 */
package app.fenvarex.player

data class SportsDetailResponse(
    val status: Int,
    val data: SportsEvent
)

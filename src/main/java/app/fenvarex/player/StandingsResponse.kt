/*
 * Pairs an integer status with a non-null list of standings rows.
 */
package app.fenvarex.player

data class StandingsResponse(
    val status: Int,
    val data: List<SportsStanding>
)

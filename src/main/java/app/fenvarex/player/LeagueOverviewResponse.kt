/*
 * Pairs an integer status with a league overview that may be null.
 */
package app.fenvarex.player

data class LeagueOverviewResponse(
    val status: Int,
    val data: LeagueOverview?
)

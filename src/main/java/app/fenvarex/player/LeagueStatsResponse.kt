/*
 * Pairs an integer status with a LeagueStats payload that may be null.
 */
package app.fenvarex.player

data class LeagueStatsResponse(
    val status: Int,
    val data: LeagueStats?,
)

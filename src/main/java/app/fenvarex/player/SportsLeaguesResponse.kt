/*
 * Pairs an integer status with league data, which is nullable and so may be absent.
 */
package app.fenvarex.player

data class SportsLeaguesResponse(
    val status: Int,
    val data: SportsLeaguesData?,
)

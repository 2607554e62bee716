/*
 * Carries a required status, nullable standings list and optional live flag.
 */
package app.fenvarex.player

data class GolfEventLeaderboardResponse(
    val status: Int,
    val data: List<SportsStanding>?,
    val isLive: Boolean? = null,
)

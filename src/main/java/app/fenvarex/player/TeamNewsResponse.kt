/*
 * Pairs a numeric status with optional news data from a response.
 */
package app.fenvarex.player

data class TeamNewsResponse(
    val status: Int,
    val data: TeamNewsData?
)

/*
 * Pairs a status code with game detail, which, unlike the channel response, is non-null.
 */
package app.fenvarex.player

data class GameDetailResponse(
        val status: Int,
        val data: SportsGameDetail
)

/*
 * Pairs an integer status with a nullable list of player search results.
 */
package app.fenvarex.player

data class PlayerSearchResponse(
    val status: Int,
    val data: List<PlayerSearchResult>?,
)

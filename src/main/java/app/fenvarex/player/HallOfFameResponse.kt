/*
 * Status code plus Hall of Fame players; the list may be null.
 */
package app.fenvarex.player

data class HallOfFameResponse(
    val status: Int,
    val data: List<HallOfFamePlayerDto>?
)

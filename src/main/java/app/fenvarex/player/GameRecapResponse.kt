/*
 * Wraps recap data with an integer status; both default to null.
 */
package app.fenvarex.player

data class GameRecapResponse(
    val status: Int? = null,
    val data: GameRecapData? = null,
)

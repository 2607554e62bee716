/*
 * Holds one past bout as an immutable value.
 */
package app.fenvarex.player

/**
 * isWin is non-null, so every entry must set it.
 */
data class UfcLiveFightHistory(
    val date: String?,
    val opponent: UfcLiveFighter?,
    val eventName: String?,
    val venue: String?,
    val method: String?,
    val methodDetail: String?,
    val round: Int?,
    val time: String?,
    val isWin: Boolean,
)

/*
 * Pairs a numeric status with an optional fighter detail.
 */
package app.fenvarex.player

/**
 * Because data is nullable, readers must handle a response that carries only a status.
 */
data class UfcFighterResponse(
    val status: Int,
    val data: UfcLiveFighterDetail?
)

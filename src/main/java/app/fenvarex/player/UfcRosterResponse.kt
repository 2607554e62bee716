/*
 * Pairs an integer status with roster data that may be null.
 */
package app.fenvarex.player

data class UfcRosterResponse(
    val status: Int,
    val data: UfcRosterData?,
)

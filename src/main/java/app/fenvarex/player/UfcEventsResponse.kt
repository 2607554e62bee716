/*
 * Pairs a non-null integer status with a UfcEventsData payload that may be null.
 */
package app.fenvarex.player

data class UfcEventsResponse(
    val status: Int,
    val data: UfcEventsData?,
)

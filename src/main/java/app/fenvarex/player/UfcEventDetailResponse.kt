/*
 * Pairs an integer status with an event detail payload that may be null.
 */
package app.fenvarex.player

data class UfcEventDetailResponse(
    val status: Int,
    val data: UfcLiveEventDetail?,
)

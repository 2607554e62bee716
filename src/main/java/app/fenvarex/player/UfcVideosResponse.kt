/*
 * Pairs an integer status with video data that may be null.
 */
package app.fenvarex.player

data class UfcVideosResponse(
    val status: Int,
    val data: UfcVideosData?,
)

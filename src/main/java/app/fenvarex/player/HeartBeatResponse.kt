/*
 * Pairs an integer status code with an optional HeartBeatData payload.
 */
package app.fenvarex.player

data class HeartBeatResponse(
    val status: Int,
    val data: HeartBeatData?
)

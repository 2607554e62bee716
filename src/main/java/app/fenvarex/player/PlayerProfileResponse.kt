/*
 * Pairs an integer status with a profile payload that may be null.
 */
package app.fenvarex.player

data class PlayerProfileResponse(
    val status: Int,
    val data: PlayerProfileDto?,
)

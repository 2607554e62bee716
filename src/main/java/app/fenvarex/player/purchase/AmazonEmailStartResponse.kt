/*
 * Pairs an integer status with optional start data, both defaulted.
 */
package app.fenvarex.player.purchase

data class AmazonEmailStartResponse(
    val status: Int = 0,
    val data: AmazonEmailStartData? = null,
)

/*
 * Holds a status code and an optional PinData payload, null by default.
 */
package app.fenvarex.player

data class PinResponse(
    val status: Int,
    val data: PinData? = null
)

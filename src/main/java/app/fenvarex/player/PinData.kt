/*
 * Holds two flags: whether a PIN code exists and whether it is valid.
 */
package app.fenvarex.player

data class PinData(
    val hasPinCode: Boolean = false,
    val valid: Boolean = false
)

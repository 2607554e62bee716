/*
 * Carries an integer status and an optional readiness payload, both defaulted.
 */
package app.fenvarex.player.purchase

data class AmazonEmailConfirmResponse(
    val status: Int = 0,
    val data: AmazonPurchaseReadiness? = null,
)

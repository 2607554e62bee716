/*
 * Pairs a status code with an optional readiness payload.
 */
package app.fenvarex.player.purchase

data class AmazonPurchaseReadinessResponse(
    val status: Int = 0,
    val data: AmazonPurchaseReadiness? = null,
)

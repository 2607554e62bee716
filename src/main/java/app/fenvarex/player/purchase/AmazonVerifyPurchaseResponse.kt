/*
 * Holds a purchase verification reply; every field has a default, so it can be built from any
 * subset, with hasPremium defaulting to false.
 */
package app.fenvarex.player.purchase

data class AmazonVerifyPurchaseResponse(
    val status: String? = null,
    val hasPremium: Boolean = false,
    val provider: String? = null,
    val productId: String? = null,
    val termSku: String? = null,
    val plan: String? = null,
    val renewalDate: String? = null,
    val gracePeriodEndDate: String? = null,
    val fulfillmentStatus: String? = null,
    val error: String? = null,
    val code: String? = null,
)

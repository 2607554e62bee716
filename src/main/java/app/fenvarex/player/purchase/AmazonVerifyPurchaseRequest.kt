/*
 * Holds the Amazon user and receipt ids to verify; the marketplace and request id may be null.
 */
package app.fenvarex.player.purchase

internal data class AmazonVerifyPurchaseRequest(
    val amazonUserId: String,
    val receiptId: String,
    val marketplace: String?,
    val requestId: String?,
)

/*
 * Turns an Amazon IAP receipt and the user data into a grant that can be stored. It returns null
 * when the receipt ID or the user ID is blank, so a purchase that cannot be identified is never
 * queued.
 */
package app.fenvarex.player.purchase

import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData

internal fun Receipt.toGrant(
    userData: UserData,
    requestId: String?,
    accountId: String?,
): AmazonReceiptGrant? {
    val validReceiptId = receiptId
        .takeIf { it.isNotBlank() }
        ?: return null
    val amazonUserId = userData.userId
        .takeIf { it.isNotBlank() }
        ?: return null
    return AmazonReceiptGrant(
        amazonUserId = amazonUserId,
        marketplace = userData.marketplace,
        receiptId = validReceiptId,
        sku = sku,
        termSku = termSku,
        requestId = requestId,
        accountId = accountId,
    )
}

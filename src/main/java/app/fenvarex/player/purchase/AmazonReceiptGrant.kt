/*
 * Holds one Amazon receipt's identifiers for verification, plus timestamps and retry state that
 * default to now, zero and no error.
 */
package app.fenvarex.player.purchase

data class AmazonReceiptGrant(
    val amazonUserId: String,
    val marketplace: String?,
    val receiptId: String,
    val sku: String?,
    val termSku: String?,
    val requestId: String?,
    val accountId: String?,
    val createdAtMillis: Long = System.currentTimeMillis(),
    val updatedAtMillis: Long = System.currentTimeMillis(),
    val retryCount: Int = 0,
    val lastError: String? = null
)

/*
 * Masks receipt ids for logs, keeping only the first and last four characters.
 */
@file:JvmName("AmazonPurchaseRepositoryKt")

package app.fenvarex.player.purchase

fun redactedReceiptId(receiptId: String): String {
    if (receiptId.length <= 8) return "redacted"
    return receiptId.take(4) + "..." + receiptId.takeLast(4)
}

/*
 * Models the three outcomes of verifying an Amazon purchase: granted with the server's response,
 * still pending with a message, or rejected with flags.
 */
package app.fenvarex.player.purchase

sealed class AmazonVerificationResult {
    data class Granted(val response: AmazonVerifyPurchaseResponse) : AmazonVerificationResult()
    data class Pending(val message: String) : AmazonVerificationResult()
    data class Rejected(
        val message: String,
        val terminal: Boolean,
        val conflict: Boolean = false,
        val emailRequired: Boolean = false,
    ) : AmazonVerificationResult()
}

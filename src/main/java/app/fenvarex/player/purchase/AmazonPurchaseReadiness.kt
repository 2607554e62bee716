/*
 * Says whether the account may purchase, along with its email requirement and verification state.
 */
package app.fenvarex.player.purchase

data class AmazonPurchaseReadiness(
    val canPurchase: Boolean = false,
    val emailRequired: Boolean = true,
    val emailVerified: Boolean = false,
    val email: String? = null,
    val pendingEmail: String? = null,
    val hasPendingEmailVerification: Boolean = false,
)

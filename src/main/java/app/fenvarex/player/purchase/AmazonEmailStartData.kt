/*
 * Describes a verification start result: an optional email plus two false-by-default flags.
 */
package app.fenvarex.player.purchase

data class AmazonEmailStartData(
    val email: String? = null,
    val alreadyVerified: Boolean = false,
    val verificationSent: Boolean = false,
)

/*
 * Holds account, profile and flag fields; hasPremium alone is nullable.
 */
package app.fenvarex.player

data class JwtPayload(
    val accountId:   String,
    val noAuth:      Boolean,
    val profileId:   String,
    val hasPremium:  Boolean?,
    val fromReseller: Boolean,
    val handle:      String,
)

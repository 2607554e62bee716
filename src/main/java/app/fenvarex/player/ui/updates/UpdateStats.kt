/*
 * Summary counts of releases, fixes, features and years of shipping.
 */
package app.fenvarex.player.ui.updates

data class UpdateStats(
    val releases: Int,
    val fixes: Int,
    val features: Int,
    val shippingYears: Int
)

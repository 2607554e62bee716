/*
 * Describes one plan by title and description, with the price kept as text.
 */
package app.fenvarex.player

data class PricingPlan(
    val title: String,
    val description: String,
    val price: String
)

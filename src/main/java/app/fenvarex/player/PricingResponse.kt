/*
 * Pairs a status code with the pricing data it carries.
 */
package app.fenvarex.player

data class PricingResponse(
    val status: Int,
    val data: PricingData
)

/*
 * Groups three required pricing plans: trial, monthly and quarterly.
 */
package app.fenvarex.player

data class PricingData(
    val trial: PricingPlan,
    val monthly: PricingPlan,
    val quarterly: PricingPlan
)

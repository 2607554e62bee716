/*
 * Lists the Amazon subscription SKUs and maps each to a plan name and to fallback title and
 * renewal text.
 */
package app.fenvarex.player.purchase

object AmazonSkuCatalog {
    const val PARENT_SKU = "app.fenvarex.player.subscription"
    const val MONTHLY_SKU = "app.fenvarex.player.subscription.monthly"
    const val QUARTERLY_SKU = "app.fenvarex.player.subscription.quarterly"
    const val YEARLY_SKU = "app.fenvarex.player.subscription.yearly"

    /**
     * allSkus includes the parent SKU; termSkus holds only the three term SKUs, from monthly to
     * yearly.
     */
    val allSkus = setOf(PARENT_SKU, MONTHLY_SKU, QUARTERLY_SKU, YEARLY_SKU)
    val termSkus = listOf(MONTHLY_SKU, QUARTERLY_SKU, YEARLY_SKU)

    /**
     * Null, the parent SKU or any unknown SKU maps to "monthly", so every input gets a plan name.
     */
    fun planForSku(sku: String?): String {
        return when (sku) {
            YEARLY_SKU -> "yearly"
            QUARTERLY_SKU -> "quarterly"
            else -> "monthly"
        }
    }

    /**
     * Unknown SKUs, including the parent, get generic text here and in fallbackPeriod.
     */
    fun fallbackTitle(sku: String): String {
        return when (sku) {
            YEARLY_SKU -> "Yearly"
            QUARTERLY_SKU -> "Quarterly"
            MONTHLY_SKU -> "Monthly"
            else -> "Premium"
        }
    }

    fun fallbackPeriod(sku: String): String {
        return when (sku) {
            YEARLY_SKU -> "Renews yearly"
            QUARTERLY_SKU -> "Renews every 3 months"
            MONTHLY_SKU -> "Renews monthly"
            else -> "Subscription"
        }
    }
}

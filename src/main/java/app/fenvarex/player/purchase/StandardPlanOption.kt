package app.fenvarex.player.purchase

/**
 * One plan card of the premium dialog (PremiumPurchaseCoordinator).
 */
data class StandardPlanOption(
    val plan: String,
    val title: String,
    val description: String,
    val price: String,
    val period: String,
)

package app.fenvarex.player.purchase

/**
 * Private to this file, so only code here can build it.
 */
private data class StandardPlanOption(
    val plan: String,
    val title: String,
    val description: String,
    val price: String,
    val period: String,
)

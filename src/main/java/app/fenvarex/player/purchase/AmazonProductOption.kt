/*
 * Describes one Amazon SKU that can be bought, for display. The plan is worked out from the SKU
 * once, when the object is built.
 */
package app.fenvarex.player.purchase

import com.amazon.device.iap.model.Product

data class AmazonProductOption(
    val sku: String,
    val title: String,
    val description: String,
    val price: String,
    val period: String,
    val product: Product? = null,
) {
    val plan: String = AmazonSkuCatalog.planForSku(sku)
}

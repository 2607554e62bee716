package app.fenvarex.player

import android.app.AlertDialog
import android.content.Context
import app.fenvarex.player.purchase.PremiumPurchaseCoordinator

/**
 * Shows a dialog informing the user that the selected content requires Premium.
 */
fun Context.showRequiresPremiumDialog(): AlertDialog {
    // A new coordinator is created per call, bound to this context.
    return PremiumPurchaseCoordinator(this).showPremiumDialog()
}

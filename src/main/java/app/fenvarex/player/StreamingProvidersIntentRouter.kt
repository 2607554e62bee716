package app.fenvarex.player

import android.app.Activity
import android.view.View

/**
 * Shows a toast telling the user on which streaming provider the title is available.
 */
fun showStreamingProviderAvailability(itemView: View, providerName: String) {
    // Any context other than an Activity shows no toast.
    val activity = itemView.context as? Activity ?: return
    FenvarexToast.show(activity, "Available to watch on $providerName")
}

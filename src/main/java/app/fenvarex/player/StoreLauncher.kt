package app.fenvarex.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.fenvarex.player.store.StoreDistributionPolicy
import app.fenvarex.player.ui.gate.AppGateUrls

/**
 * Opens app store listing intents, trying the candidate URIs from
 * [StoreDistributionPolicy] in order until one can be started.
 */
object StoreLauncher {

    private const val TAG = "StoreLauncher"

    private fun launchFirstAvailable(ctx: Context, candidates: List<String>): Boolean {
        for (uri in candidates) {
            if (uri.isBlank()) continue
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                // NEW_TASK lets this start from a non-Activity context without throwing.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                ctx.startActivity(intent)
                return true
            } catch (e: Exception) {
                Log.w(TAG, "Store intent failed: $uri", e)
            }
        }
        // False means every candidate was blank or failed to start.
        return false
    }

    /** Opens the store listing for this app using the candidates built from [AppGateUrls]. */
    fun launchForOwnApp(ctx: Context, urls: AppGateUrls): Boolean {
        val amazonFs = ctx.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
        return launchFirstAvailable(ctx, StoreDistributionPolicy.ownAppLaunchCandidates(urls, amazonFs))
    }

    /** Opens the store listing for the given package. */
    fun launchForPackage(ctx: Context, packageName: String): Boolean {
        val amazonFs = ctx.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
        return launchFirstAvailable(ctx, StoreDistributionPolicy.packageLaunchCandidates(packageName, amazonFs))
    }
}

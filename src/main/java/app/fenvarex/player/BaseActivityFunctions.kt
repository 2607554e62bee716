/*
 * Builds a context whose configuration carries the app's stored font scale, initializing the
 * preferences first when they are not yet ready. It also defines a cache-check interval of 30
 * minutes (1,800,000 ms) and a 10-second user-info modal timeout.
 */
package app.fenvarex.player

import android.content.Context
import android.content.res.Configuration
import android.os.Build

internal const val AUTO_CACHE_CHECK_INTERVAL_MS = 30L * 60L * 1000L

internal const val USER_INFO_MODAL_TIMEOUT_MS = 10_000L

fun Context.applyAppFontScale(): Context {
    if (!AppPrefs.isInitialized) AppPrefs.init(applicationContext)
    val fontScale = AppPrefs.appFontScale

    val oldConfig = resources.configuration

    val newConfig =
        Configuration(oldConfig).apply {
            this.fontScale = fontScale
        }

    val context = createConfigurationContext(newConfig)

    // On TV, or below API 34, scaledDensity is set by hand: density 2.0 with scale 1.2 gives 2.4.
    if (isAndroidTV(this) || Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val scaledDensity = context.resources.displayMetrics.density * fontScale
        context.resources.displayMetrics.scaledDensity = scaledDensity
    }

    return context
}

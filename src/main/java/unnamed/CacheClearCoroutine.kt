package unnamed

import app.fenvarex.player.DeviceCapabilities
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheClearCoroutine(
    private val app: BaseDrawerActivity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            try {
                var total = ChildViewFinder.dirSize(app.cacheDir)
                val externalCache = app.externalCacheDir
                if (externalCache != null) {
                    total += ChildViewFinder.dirSize(externalCache)
                }
                // Clears nothing unless isLow reports the combined internal and external cache
                // size as low.
                if (!ChildViewFinder.isLow(app, total)) {
                    return
                }
                Glide.get(app.applicationContext).clearDiskCache()
                ChildViewFinder.clearCaches(app.applicationContext)
                // The snackbar is skipped on weak devices, but the caches are already cleared.
                if (DeviceCapabilities.isWeak) {
                    return
                }
                val freedBytes = total
                // The snackbar must be shown on the main thread.
                withContext(Dispatchers.Main) {
                    BottomSheetFragment.showCacheClearedSnackbar(app, freedBytes)
                }
            } catch (ignored: Exception) {
            }
        } else {
            BookmarkManager.syncIfStale(app)
        }
    }
}

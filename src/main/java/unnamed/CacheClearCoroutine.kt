/*
 * Runs one of two background jobs, chosen by kind. Kind 0 measures the internal and external cache
 * folders. When the cache utilities accept that total, it clears Glide's disk cache and the app
 * cache, then shows a notice with the total on the main thread unless the device counts as weak.
 * Any other kind refreshes stale bookmarks.
 */
package unnamed

import app.fenvarex.player.CacheUtils
import app.fenvarex.player.DeviceCapabilities
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.showCacheClearedNotice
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
            // Any exception from measuring or clearing is swallowed, so on failure no notice
            // appears.
            try {
                var total = CacheUtils.getFolderSize(app.cacheDir)
                val externalCache = app.externalCacheDir
                if (externalCache != null) {
                    total += CacheUtils.getFolderSize(externalCache)
                }
                if (!CacheUtils.shouldClearAppCache(app, total)) {
                    return
                }
                // Glide's clearDiskCache must not run on the main thread, so this branch relies on
                // a background dispatcher.
                Glide.get(app.applicationContext).clearDiskCache()
                CacheUtils.clearAppCache(app.applicationContext)
                if (DeviceCapabilities.isWeak) {
                    return
                }
                // The notice reports the size measured before clearing: 40 MB internal plus 10 MB
                // external reports 50 MB.
                val freedBytes = total
                withContext(Dispatchers.Main) {
                    showCacheClearedNotice(app, freedBytes)
                }
            } catch (ignored: Exception) {
            }
        } else {
            BookmarkRepositoryImpl.hydrateIfStale(app)
        }
    }
}

/*
 * Measures, clears and schedules clearing of the app's internal and external cache directories,
 * and shows a custom slide-in toast. A daily WorkManager job runs CacheCleanupWorker. Its doWork
 * measures the total cache size and passes it to shouldClearAppCache. On a true answer it clears
 * Glide's disk cache and then calls clearAppCache. The toast is posted to the main thread and
 * attached to an activity's content view.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.TimeUnit

object CacheUtils {
    private const val WORK_NAME = "FenvarexCacheCleaner"

    /**
     * Recursively deletes the files under folder but leaves folder and every subdirectory in
     * place, emptied. With preserveOpenHttpCaches, any child that NetworkHelper reports as an open
     * HTTP cache directory is skipped with its whole subtree, at every depth.
     */
    private fun deleteFolder(folder: File?, preserveOpenHttpCaches: Boolean = false) {
        if (folder == null || !folder.exists()) return
        folder.listFiles()?.forEach {
            if (preserveOpenHttpCaches && NetworkHelper.isOpenHttpCacheDir(it)) return@forEach
            if (it.isDirectory) deleteFolder(it, preserveOpenHttpCaches) else it.delete()
        }
    }

    /**
     * Sums file lengths recursively; a null or missing folder, or one whose listing fails, counts
     * as 0.
     */
    fun getFolderSize(folder: File?): Long {
        if (folder == null || !folder.exists()) return 0L
        var size = 0L
        folder.listFiles()?.forEach {
            size += if (it.isDirectory) getFolderSize(it) else it.length()
        }
        return size
    }

    /**
     * Evicts HTTP caches, then empties the internal cache dir while sparing open HTTP cache
     * directories; the external cache dir, when present, is emptied without that exception.
     */
    fun clearAppCache(context: Context) {
        NetworkHelper.evictHttpCaches()
        deleteFolder(context.cacheDir, preserveOpenHttpCaches = true)
        context.externalCacheDir?.let { deleteFolder(it) }
    }

    fun getAvailableInternalStorageBytes(context: Context): Long {
        // If reading free space throws, Long.MAX_VALUE is returned, so the low-storage rule in
        // shouldClearAppCache can never fire.
        return kotlin.runCatching { context.cacheDir.usableSpace }.getOrDefault(Long.MAX_VALUE)
    }

    fun getCacheThreshold(context: Context): Long {
        return DeviceCapabilities.cacheThreshold
    }

    fun getTotalCacheSize(context: Context): Long {
        var total = getFolderSize(context.cacheDir)
        context.externalCacheDir?.let { total += getFolderSize(it) }
        return total
    }

    private fun displayToast(activity: Activity, message: String) {
        if (activity.isFinishing || activity.isDestroyed) return
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val toastView = LayoutInflater.from(activity).inflate(R.layout.animated_toast, null)
        
        val toastText = toastView.findViewById<TextView>(R.id.toast_text)
        toastText.text = message
        
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
        params.bottomMargin = 100
        rootView.addView(toastView, params)

        // Density times 100 gives about 100dp of elevation, lifting the toast above the content
        // view's other children.
        toastView.elevation = activity.resources.displayMetrics.density * 100f
        
        // The toast starts 100px low and invisible, bounces up over 500ms, stays 2s, then slides
        // down and fades over 300ms before removing itself; each later step rechecks that the
        // activity is still alive.
        toastView.translationY = 100f
        toastView.alpha = 0f
        toastView.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(500)
            .setInterpolator(BounceInterpolator())
            .withEndAction {
                toastView.postDelayed({
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        toastView.animate()
                            .translationY(100f)
                            .alpha(0f)
                            .setDuration(300)
                            .setInterpolator(null)
                            .withEndAction {
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    rootView.removeView(toastView)
                                }
                            }
                    }
                }, 2000)
            }
    }

    /**
     * Shows a custom animated toast to the user.
     *
     * @param context The activity that shows the toast.
     * @param message The message to display in the toast.
     */
    fun showAnimatedToast(context: Activity, message: String) {
        // Posting to the main looper lets callers use this from any thread, since the view work
        // must run on the main thread.
        Handler(Looper.getMainLooper()).post { displayToast(context, message) }
    }

    fun scheduleCacheCleanupWorker(context: Context) {
        val workRequest = PeriodicWorkRequestBuilder<CacheCleanupWorker>(1, TimeUnit.DAYS).build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP, // Keep the existing worker if one is already scheduled
            workRequest
        )
    }

    class CacheCleanupWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
        override fun doWork(): Result {
            // Measured once and passed on, so shouldClearAppCache does not walk the folders a
            // second time.
            val totalCacheSize = getTotalCacheSize(applicationContext)
            if (shouldClearAppCache(applicationContext, totalCacheSize)) {
                try {
                    // Glide clear disk cache must be called on background thread
                    Glide.get(applicationContext).clearDiskCache()
                    clearAppCache(applicationContext) // Clear other app caches
                } catch (_: Exception) {
                    // Silently handle cache clearing failure
                }
            }
            // Success is returned whether clearing was skipped, done or threw, so WorkManager
            // waits for the next daily period instead of retrying.
            return Result.success()
        }
    }

    fun shouldClearAppCache(context: Context, cacheSize: Long = getTotalCacheSize(context)): Boolean {
        return shouldClearAppCache(
            cacheSize = cacheSize,
            cacheThreshold = getCacheThreshold(context),
            availableInternalStorageBytes = getAvailableInternalStorageBytes(context),
            lowStorageThresholdBytes = DeviceCapabilities.lowStorageCacheClearThresholdBytes,
            lowStorageCacheClearFloorBytes = DeviceCapabilities.lowStorageCacheClearFloorBytes
        )
    }

    internal fun shouldClearAppCache(
        cacheSize: Long,
        cacheThreshold: Long,
        availableInternalStorageBytes: Long,
        lowStorageThresholdBytes: Long,
        lowStorageCacheClearFloorBytes: Long
    ): Boolean {
        // The rules apply in order. An empty cache is never cleared. A cache above cacheThreshold
        // always is; an equal size is not enough. Otherwise the cache is cleared only when free
        // space is under lowStorageThresholdBytes and the cache is at least the floor. Example:
        // with threshold 500MB, cache 300MB, free 200MB, low-storage threshold 1GB and floor 50MB,
        // the result is true; a 30MB cache gives false.
        if (cacheSize <= 0L) return false
        if (cacheSize > cacheThreshold) return true
        return availableInternalStorageBytes < lowStorageThresholdBytes &&
            cacheSize >= lowStorageCacheClearFloorBytes
    }
}

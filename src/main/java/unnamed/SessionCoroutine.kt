package unnamed

import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.work.WorkManager
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.CacheUtils
import app.fenvarex.player.SettingsActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The log-out reset started from settings: the swoosh plays, then work, preferences, caches,
 * databases and web storage are cleared and the app restarts; a failure shows the failure UI. The
 * UI steps are SettingsActions kinds 2, 3 and 4 on the main thread. (The heartbeat loop that the
 * same copy held is startHeartbeatLoop, HeartbeatLoop.kt.) completion stays unused.
 */
class SessionCoroutine(
    private val activity: SettingsActivity,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.Main, uiBlock(2))
            // Each reset step has its own try, so one failing step does not skip the rest.
            // Clearing the preferences is not wrapped: its failure aborts the reset and shows the
            // failure UI.
            try {
                // get() blocks until the cancel-all-work operation finishes.
                WorkManager.getInstance(activity.applicationContext).cancelAllWork().result.get()
            } catch (e: Exception) {
            }
            AppPrefs.clearAllPrefsSync()
            try {
                CacheUtils.clearAppCache(activity)
            } catch (e: Exception) {
            }
            try {
                val databasesDir = File(activity.applicationInfo.dataDir, "databases")
                if (databasesDir.exists() && databasesDir.isDirectory) {
                    databasesDir.deleteRecursively()
                }
            } catch (e: Exception) {
            }
            try {
                WebStorage.getInstance().deleteAllData()
                val cookieManager = CookieManager.getInstance()
                // removeAllCookies runs asynchronously, and flush writes the cookie store to disk.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } catch (e: Exception) {
            }
            withContext(Dispatchers.Main, uiBlock(3))
            return
        } catch (e: Exception) {
            Log.e("SettingsActivity", "Log Out & Reset failed", e)
        }
        withContext(Dispatchers.Main, uiBlock(4))
    }

    @Suppress("UNCHECKED_CAST")
    private fun uiBlock(kind: Int): suspend CoroutineScope.() -> Unit =
        SettingsActions(activity, null, kind.toByte()) as suspend CoroutineScope.() -> Unit
}

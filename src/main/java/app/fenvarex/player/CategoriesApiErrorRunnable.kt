/*
 * Runs on the UI thread after a non-2xx categories response. onError always gets the message
 * first, and only a 401 then goes on to the wipe and the redirect below.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Intent
import okhttp3.Response

class CategoriesApiErrorRunnable(
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val activity: Activity,
    private val context: Activity
) : Runnable {
    override fun run() {
        onError.invoke(errorMessage)
        // Unauthorized: wipe caches and stored preferences, then go back to login
        if (response.code == 401) {
            activity.cacheDir.deleteRecursively()
            // The external cache directory may be null, for example when external storage is
            // unavailable, so the safe call skips it then.
            activity.externalCacheDir?.deleteRecursively()
            val prefs = activity.getSharedPreferences("AppPrefs", 0)
            prefs.edit().clear().apply()
            activity.startActivity(Intent(context, LoginActivity::class.java))
            activity.finish()
        }
    }
}

/*
 * Reports an HTTP error message on the UI thread. A 401 also ends the session: both cache
 * directories are deleted, the "AppPrefs" preferences are cleared, and LoginActivity replaces the
 * current activity.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import okhttp3.Response

class FavoritesFetchHttpErrorRunnable(
    private val onError: (String) -> Unit,
    private val errorMessage: String,
    private val response: Response,
    private val thisFetchFromApi: Activity,
    private val activity: Activity
) : Runnable {
    override fun run() {
        onError(errorMessage)
        // commit = true writes the cleared preferences synchronously, before the login screen
        // starts; the callback shown passes the same activity for both Activity fields.
        if (response.code == 401) {
            thisFetchFromApi.cacheDir.deleteRecursively()
            thisFetchFromApi.externalCacheDir?.deleteRecursively()
            val sharedPrefs = thisFetchFromApi.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
            sharedPrefs.edit(commit = true) { clear() }
            thisFetchFromApi.startActivity(Intent(activity, LoginActivity::class.java))
            thisFetchFromApi.finish()
        }
    }
}

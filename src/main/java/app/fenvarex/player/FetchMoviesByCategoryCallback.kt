/*
 * Handles the reply for one category's movies. The body is read once on the network thread, then
 * parsed into MoviesResponse on success or reduced to an error string otherwise, and the chosen
 * callback runs on the activity's UI thread. A 401 reply also clears both caches and AppPrefs and
 * replaces the activity with LoginActivity.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

// --- API CALLBACKS ---
class FetchMoviesByCategoryCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (MoviesResponse) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            activity.runOnUiThread { onError(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        response.body?.use { body ->
            val bodyStr = body.string()
            if (response.isSuccessful) {
                try {
                    val moviesResponse = sharedGson.fromJson(bodyStr, MoviesResponse::class.java)
                    activity.runOnUiThread { onSuccess(moviesResponse) }
                } catch (e: Exception) {
                    // A body that cannot be mapped to MoviesResponse is reported through onError
                    // with a "Parse Error" prefix instead of being thrown on the network thread.
                    activity.runOnUiThread { onError("Parse Error: ${e.message}") }
                }
            } else {
                val errorMessage = try {
                    val genericResponse = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    genericResponse.error ?: genericResponse.message
                        ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.runOnUiThread {
                    // onError runs before the 401 cleanup, so the caller gets the message before
                    // the activity is finished.
                    onError(errorMessage)
                    // On a 401, clear cached data and preferences and return to login
                    if (response.code == 401) {
                        activity.cacheDir.deleteRecursively()
                        activity.externalCacheDir?.deleteRecursively()
                        activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
                            .edit { clear() }
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        activity.finish()
                    }
                }
            }
        }
    }
}

/*
 * Handles the OkHttp reply to the search request, reading the body once on the network thread and
 * turning it into either a SearchResponse for onSuccess or a message string for onError. Every
 * result is handed to the activity's UI thread. A 401 reply also wipes local session data and
 * sends the user to LoginActivity.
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

// Callback for fetching all movies for the search screen. Results and errors are
// delivered on the UI thread.
class FetchAllMoviesForSearchCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (SearchResponse) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A call that the caller cancelled ends silently, so leaving a screen mid-request raises
        // no error message.
        if (!call.isCanceled()) {
            activity.runOnUiThread { onError(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the body once it has been read; a null body leaves both callbacks uncalled.
        response.body?.use { body ->
            val bodyStr = body.string()
            if (response.isSuccessful) {
                try {
                    val searchResponse = sharedGson.fromJson(bodyStr, SearchResponse::class.java)
                    activity.runOnUiThread { onSuccess(searchResponse) }
                } catch (e: Exception) {
                    activity.runOnUiThread { onError("Parse Error: ${e.message}") }
                }
            } else {
                // The message prefers the parsed error field, then the message field. A body that
                // has neither, or is not valid JSON, yields the code and reason phrase instead,
                // e.g. "API Error: 404 Not Found".
                val errorMessage = try {
                    val genericResponse = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    genericResponse.error ?: genericResponse.message
                        ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.runOnUiThread {
                    onError(errorMessage)
                    // On an auth error, clear cached data and preferences and return to login.
                    if (response.code == 401) {
                        activity.cacheDir.deleteRecursively()
                        activity.externalCacheDir?.deleteRecursively()
                        activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit { clear() }
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        activity.finish()
                    }
                }
            }
        }
    }
}

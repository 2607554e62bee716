/*
 * Turns an OkHttp response for past events into a parsed PastEventsResponse or an error string,
 * delivering either on the UI thread of the given activity. The body is read and parsed on
 * OkHttp's callback thread, and only the result crosses to the UI thread. A 401 reply also wipes
 * the caches and AppPrefs and replaces the activity with the login screen.
 */
package app.fenvarex.player

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import android.app.Activity
import android.content.Intent
import java.io.IOException

class FetchPastEventsCallback(
    private val activity: Activity,
    private val onSuccess: (PastEventsResponse) -> Unit,
    private val onError: (String) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so no callback fires after the caller has abandoned
        // it.
        if (!call.isCanceled()) {
            activity.runOnUiThread {
                onError(e.message ?: "Network Error")
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the body after reading; if the body is null, neither callback runs.
        response.body?.use { body ->
            val responseData = body.string()
            if (response.isSuccessful) {
                try {
                    val eventsResponse = sharedGson.fromJson(responseData, PastEventsResponse::class.java)
                    activity.runOnUiThread { onSuccess(eventsResponse) }
                } catch (e: Exception) {
                    activity.runOnUiThread { onError("Parse Error: ${e.message}") }
                }
            } else {
                var errorMsg = "API Error: ${response.code} ${response.message}"
                try {
                    val errResp = sharedGson.fromJson(responseData, GenericResponse::class.java)
                    // The server's error field wins, then its message field, then the status-code
                    // text built above.
                    errorMsg = errResp.error ?: errResp.message ?: errorMsg
                } catch (e: Exception) {
                    // Keep the default message when the error body can't be parsed
                }
                
                activity.runOnUiThread {
                    // onError runs before the 401 reset, so the caller can still react while the
                    // activity is alive.
                    onError(errorMsg)
                    // Session rejected: drop local data and go back to login
                    if (response.code == 401) {
                        activity.cacheDir.deleteRecursively()
                        activity.getExternalCacheDir()?.let { it.deleteRecursively() }
                        activity.getSharedPreferences("AppPrefs", 0).edit().clear().apply()
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }
        }
    }
}

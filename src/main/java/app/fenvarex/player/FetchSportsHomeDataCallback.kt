/*
 * Delivers a sports home request's result to the given activity on its UI thread, either as a
 * parsed SportsHomeResponse or as an error string. Parsing happens on the OkHttp thread before the
 * switch to the UI thread. An HTTP 401 also clears internal and external caches and the AppPrefs
 * preferences, then opens LoginActivity and finishes the current activity.
 */
package app.fenvarex.player

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import android.app.Activity
import android.content.Intent
import java.io.IOException

class FetchSportsHomeDataCallback(
    private val activity: Activity,
    private val onSuccess: (SportsHomeResponse) -> Unit,
    private val onError: (String) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Errors from calls the caller cancelled are dropped rather than reported.
        if (!call.isCanceled()) {
            activity.runOnUiThread {
                onError(e.message ?: "Network Error")
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is closed after it is read; a response with no body produces no callback at
        // all.
        response.body?.use { body ->
            val responseData = body.string()
            if (response.isSuccessful) {
                try {
                    // A JSON mismatch throws inside this try and is reported to onError as a parse
                    // error rather than crashing the callback thread.
                    val homeResponse = sharedGson.fromJson(responseData, SportsHomeResponse::class.java)
                    activity.runOnUiThread { onSuccess(homeResponse) }
                } catch (e: Exception) {
                    activity.runOnUiThread { onError("Parse Error: ${e.message}") }
                }
            } else {
                var errorMsg = "API Error: ${response.code} ${response.message}"
                try {
                    val errResp = sharedGson.fromJson(responseData, GenericResponse::class.java)
                    // Falls back from error, to message, to the status line, for example "API
                    // Error: 500 Internal Server Error".
                    errorMsg = errResp.error ?: errResp.message ?: errorMsg
                } catch (e: Exception) {
                    // Keep the default message when the error body can't be parsed
                }
                
                activity.runOnUiThread {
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

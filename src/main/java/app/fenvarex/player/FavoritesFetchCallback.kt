/*
 * Handles the OkHttp result of the watchlist GET, which arrives off the UI thread. Each outcome is
 * wrapped in a runnable and posted with runOnUiThread: a parsed FavoritesResponse, a parse error,
 * a network error, or an HTTP error that may end the session.
 */
package app.fenvarex.player

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FavoritesFetchCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A call cancelled by the activity reports nothing, so no error toast follows a lifecycle
        // cancel.
        if (call.isCanceled()) return
        activity.runOnUiThread(FavoritesFetchErrorRunnable(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val thisFetchFromApi = activity
        response.body?.use { body ->
            val bodyString = body.string()
            if (response.isSuccessful) {
                try {
                    val responseData = sharedGson.fromJson(bodyString, FavoritesResponse::class.java)
                    activity.runOnUiThread(FavoritesFetchSuccessRunnable(onSuccess, responseData))
                } catch (e: Exception) {
                    activity.runOnUiThread(FavoritesFetchParseErrorRunnable(onError, e))
                }
            } else {
                val msg = try {
                    val err = sharedGson.fromJson(bodyString, GenericResponse::class.java)
                    // The server's error field is preferred, then its message field. Otherwise, or
                    // when the body is not JSON, the text is built from the status, such as "API
                    // Error: 404 Not Found".
                    err.error ?: err.message ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.runOnUiThread(FavoritesFetchHttpErrorRunnable(onError, msg, response, thisFetchFromApi, activity))
            }
        }
    }
}

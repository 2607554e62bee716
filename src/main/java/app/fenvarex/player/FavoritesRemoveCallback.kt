/*
 * Handles the OkHttp result of the bookmark-delete POST, which arrives off the UI thread. Each
 * outcome is posted as a runnable with runOnUiThread: a parsed BookmarkRemovedResponse, a parse
 * error, a network error, or an HTTP error whose 401 case ends the session.
 */
package app.fenvarex.player

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FavoritesRemoveCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so no error toast appears for it.
        if (call.isCanceled()) return
        activity.runOnUiThread(FavoritesRemoveErrorRunnable(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val thisPostToApi = activity
        response.body?.use { body ->
            val bodyString = body.string()
            if (response.isSuccessful) {
                try {
                    val responseData = sharedGson.fromJson(bodyString, BookmarkRemovedResponse::class.java)
                    activity.runOnUiThread(FavoritesRemoveSuccessRunnable(onSuccess, responseData))
                } catch (e: Exception) {
                    activity.runOnUiThread(FavoritesRemoveParseErrorRunnable(onError, e))
                }
            } else {
                val msg = try {
                    val err = sharedGson.fromJson(bodyString, GenericResponse::class.java)
                    // The server's error field is preferred, then its message field. Otherwise, or
                    // when the body is not JSON, the text comes from the status, such as "API
                    // Error: 500 Internal Server Error".
                    err.error ?: err.message ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.runOnUiThread(FavoritesRemoveHttpErrorRunnable(onError, msg, response, thisPostToApi, activity))
            }
        }
    }
}

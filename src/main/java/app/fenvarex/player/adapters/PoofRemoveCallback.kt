/*
 * OkHttp callback for the bookmark removal request that wraps each outcome in an action and passes
 * it to activity.dispatchSafely, labelled with the endpoint and "onSuccess" or "onError". An
 * IOException becomes PoofRemoveErrorAction, a 2xx body parsed as BookmarkRemovedResponse becomes
 * the success action, a body that fails to parse becomes the parse-error action, and any non-2xx
 * status becomes PoofRemoveApiErrorAction.
 */
package app.fenvarex.player.adapters

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.BookmarkRemovedResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import android.app.Activity

import java.io.IOException

internal class PoofRemoveCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (BookmarkRemovedResponse) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls are dropped without notifying onError.
        if (!call.isCanceled()) activity.dispatchSafely(endpoint, "onError", PoofRemoveErrorAction(onError, e))
    }
    override fun onResponse(call: Call, response: Response) {
        // The body is closed without reading when the activity is finishing or destroyed, so no
        // action is dispatched.
        if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
        // A null body skips every branch; use closes the body even if an exception escapes.
        response.body?.use { body ->
            val json = body.string()
            if (response.isSuccessful) {
                // The guard hears of the 2xx before parsing, so a malformed success body still
                // counts as a success.
                AuthFailureGuard.onSuccess()
                try {
                    val removedResponse = sharedGson.fromJson(json, BookmarkRemovedResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", PoofRemoveSuccessAction(onSuccess, removedResponse))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", PoofRemoveParseErrorAction(onError, e))
                }
            } else {
                val errorMessage = try {
                    val errorResponse = sharedGson.fromJson(json, GenericResponse::class.java)
                    // Fallback order is error, then message, then a status-line text such as "API
                    // Error: 404 Not Found"; that text is also used when the body is not valid
                    // JSON.
                    errorResponse.error ?: errorResponse.message ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.dispatchSafely(endpoint, "onError", PoofRemoveApiErrorAction(onError, errorMessage, response, activity))
            }
        }
    }
}

/*
 * Parses a MediaCategories body from a successful response and passes it to onSuccess through
 * activity.dispatchSafely. Network, parse and HTTP failures are all reduced to one message string.
 * A canceled call, or an activity that is finishing or destroyed, ends the callback silently. A
 * 401 can also lead to handleApiUnauthorized when AuthFailureGuard allows it.
 */
package app.fenvarex.player.stream.controllers

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

import android.app.Activity

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson

import java.io.IOException

internal class LiveTvCategoriesCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // For an IOException without a message, "Network Error" is sent.
        if (!(call as RealCall).isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") { onError.invoke(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val msg = response.message
        // The response is closed before returning to release it, since the use block below will
        // not run.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        response.body?.use { body ->
            val jsonStr = body.string()
            if (response.isSuccessful) {
                // The guard hears about success before the JSON is decoded.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(jsonStr, MediaCategories::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess.invoke(parsed) }
                } catch (e: Exception) {
                    // Gson exceptions are caught here, and their message is prefixed with "Parse
                    // Error: ".
                    activity.dispatchSafely(endpoint, "onError") { onError.invoke("Parse Error: ${e.message}") }
                }
            } else {
                val errStr = try {
                    val errObj = sharedGson.fromJson(jsonStr, GenericResponse::class.java)
                    // A body whose error and message are both null produces, for example, "API
                    // Error: 500 Internal Server Error".
                    errObj.error ?: errObj.message ?: "API Error: $code $msg"
                } catch (e: Exception) {
                    "API Error: $code $msg"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    if (onHttpError != null) onHttpError.invoke(code, errStr)
                    else onError.invoke(errStr)
                    // This check sits inside the dispatched block, so it follows the error
                    // callback.
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

/*
 * Delivers the outcome of one HTTP request to its callers: a 2xx JSON body is decoded as
 * ActiveMediaResponse for onSuccess, and each failure becomes a message string. Every callback
 * runs through activity.dispatchSafely, tagged with endpoint and a label. Nothing is delivered if
 * the call was canceled or the activity is finishing or destroyed.
 */
package app.fenvarex.player.stream.controllers

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

import android.app.Activity

import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson

import java.io.IOException

internal class ChannelsActiveMediaCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A canceled call reports nothing. The cast assumes OkHttp's RealCall implementation.
        if (!(call as RealCall).isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") { onError.invoke(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val msg = response.message
        // The early return skips the use block below, so the response must be closed here.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // The body is read fully and then closed by use. With a null body, neither callback runs.
        response.body?.use { body ->
            val jsonStr = body.string()
            if (response.isSuccessful) {
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(jsonStr, ActiveMediaResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess.invoke(parsed) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") { onError.invoke("Parse Error: ${e.message}") }
                }
            } else {
                val errStr = try {
                    val errObj = sharedGson.fromJson(jsonStr, GenericResponse::class.java)
                    // The error field wins over message. If the body has neither, or isn't JSON, a
                    // 404 with status text "Not Found" yields "API Error: 404 Not Found".
                    errObj.error ?: errObj.message ?: "API Error: $code $msg"
                } catch (e: Exception) {
                    "API Error: $code $msg"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    if (onHttpError != null) onHttpError.invoke(code, errStr)
                    else onError.invoke(errStr)
                    // The logout check runs after the error is delivered, and only when the guard
                    // agrees.
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

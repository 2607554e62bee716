/*
 * Handles the OkHttp reply for the active media shown by the categories overlay and delivers at
 * most one outcome: a parsed ActiveMediaResponse to onSuccess, or an error text to onHttpError or
 * onError. Every outcome passes through activity.dispatchSafely, labelled with the endpoint and
 * the callback name. Failed statuses get their text from a GenericResponse body when one can be
 * parsed, and a 401 may end in handleApiUnauthorized depending on AuthFailureGuard.
 */
package app.fenvarex.player.stream.controllers

import android.app.Activity
import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * HTTP callback that loads the active media shown by the categories overlay.
 */
class ShowCategoriesOverlayCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (ActiveMediaResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Failures caused by cancelling the call are dropped silently.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
    }

    override fun onResponse(call: Call, response: Response) {
        // These values are kept because the fallback error text needs them once the body stream is
        // consumed.
        val code = response.code
        val message = response.message
        // A finishing or destroyed activity gets no callback, and the response is closed without
        // being read.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        // No callback fires when the body is null; use releases the body after string() has read
        // it.
        response.body?.use { body ->
            val text = body.string()
            if (response.isSuccessful) {
                // AuthFailureGuard hears about the 2xx status even if the JSON below then fails to
                // parse.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(text, ActiveMediaResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(parsed) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") { ErrorReporter.report("Parse Error: ", 
                            e.message,
                            onError,
                        ) }
                }
            } else {
                val errorMsg = try {
                    val err = sharedGson.fromJson(text, GenericResponse::class.java)
                    // The order is error, then message, then a fallback built from the status, for
                    // example "API Error: 500 Internal Server Error", which is also used for a
                    // body that is not JSON.
                    err.error ?: err.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    if (onHttpError != null) onHttpError(code, errorMsg) else onError(errorMsg)
                    // The logout check runs after the error callback, and only for status 401.
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
                }
            }
        }
    }
}

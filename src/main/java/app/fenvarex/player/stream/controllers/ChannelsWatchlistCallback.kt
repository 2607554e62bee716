/*
 * Turns an OkHttp response into a WatchlistResponse for onSuccess, or into an error string. A
 * given onHttpError receives HTTP status failures in place of onError. Results are handed to
 * activity.dispatchSafely with endpoint and a label, and are dropped once the activity is
 * finishing or destroyed or the call is canceled. A 401 may additionally trigger
 * handleApiUnauthorized, depending on AuthFailureGuard.
 */
package app.fenvarex.player.stream.controllers

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

import android.app.Activity

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.WatchlistResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson

import java.io.IOException

/**
 * CategoryOverlayController network callback that parses a [WatchlistResponse].
 */

internal class ChannelsWatchlistCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is not treated as an error.
        if (!(call as RealCall).isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") { onError.invoke(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val msg = response.message
        // Status code and message are captured before this check. The response is closed
        // explicitly because use is never reached.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        response.body?.use { body ->
            val jsonStr = body.string()
            if (response.isSuccessful) {
                // The guard is notified of every 2xx before parsing, so a later parse error still
                // counts as success for it.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(jsonStr, WatchlistResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess.invoke(parsed) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") { onError.invoke("Parse Error: ${e.message}") }
                }
            } else {
                val errStr = try {
                    val errObj = sharedGson.fromJson(jsonStr, GenericResponse::class.java)
                    // Decoding falls back to the status code and message when the body parses but
                    // carries neither field.
                    errObj.error ?: errObj.message ?: "API Error: $code $msg"
                } catch (e: Exception) {
                    "API Error: $code $msg"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    // onHttpError gets the numeric code. onError only gets the string.
                    if (onHttpError != null) onHttpError.invoke(code, errStr)
                    else onError.invoke(errStr)
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

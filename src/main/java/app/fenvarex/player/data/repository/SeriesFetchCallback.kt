/*
 * Turns the result of a series detail request into actions that are dispatched on the activity
 * under the endpoint's name. Successful bodies are decoded as SeriesItemResponse and go to
 * onSuccess. Transport, decoding and HTTP failures go to onError, or to onHttpError when one is
 * supplied.
 */
package app.fenvarex.player.data.repository

import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.SeriesItemResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.internal.connection.RealCall
import java.io.IOException

internal class SeriesFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (SeriesItemResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is not reported as an error
        if ((call as RealCall).isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", NetworkErrorAction(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val raw = response.message
        // A finishing or destroyed activity gets no callback, and the response is closed without
        // reading its body.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // The body is read once as text and closed by use, and a missing body leads to no dispatch
        // at all.
        response.body?.use { body ->
            val bodyText = body.string()
            if (response.isSuccessful) {
                // A successful status counts as an auth success whether or not the JSON then
                // parses.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(bodyText, SeriesItemResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", DataAction(onSuccess, parsed))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", ParseErrorAction(onError, e))
                }
            } else {
                val errMsg = try {
                    val json = sharedGson
                        .fromJson(bodyText, GenericResponse::class.java)
                    // The server's error field wins over message, and the fallback gives e.g. "API
                    // Error: 500 Internal Server Error".
                    json.error ?: json.message ?: "API Error: $code $raw"
                } catch (_: Exception) {
                    "API Error: $code $raw"
                }
                activity.dispatchSafely(endpoint, "onError", HttpErrorAction(onHttpError, onError, errMsg, response, activity))
            }
        }
    }
}

/*
 * Handles the golf schedule call and builds at most one deferred action: a network error, a
 * FixturesResponse success, a parse error or an HTTP error. Each action is handed to
 * dispatchSafely with the endpoint and an "onSuccess" or "onError" label.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.FixturesResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

internal class LoadGolfScheduleCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (FixturesResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls produce no callback at all.
        if (!call.isCanceled()) activity.dispatchSafely(endpoint, "onError", GolfScheduleNetworkError(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // If the activity is finishing or destroyed, the response is closed without reading and
        // nothing is dispatched.
        if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
        val code = response.code
        val message = response.message
        // With no body, nothing is dispatched; use closes the body after string reads it.
        response.body?.use { b ->
            val bodyStr = b.string()
            if (response.isSuccessful) {
                // Every 2xx reaches AuthFailureGuard.onSuccess first, even when parsing then
                // fails.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(bodyStr, FixturesResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", GolfScheduleSuccess(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", GolfScheduleParseError(onError, e))
                }
            } else {
                val errorMsg = try {
                    val g = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    // The body's error field wins over its message field. When both are null or
                    // the JSON throws, the text is "API Error: " plus the code and reason, for
                    // example "API Error: 500 Internal Server Error".
                    g.error ?: g.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                activity.dispatchSafely(endpoint, "onError", GolfScheduleHttpError(onHttpError, onError, errorMsg, response, activity))
            }
        }
    }
}

/*
 * Turns the OkHttp result of a request into a deferred action that is handed to the activity's
 * dispatchSafely along with the endpoint and an onSuccess or onError label. A cancelled call
 * reports nothing, and a successful status is parsed into FixturesResponse. Any other status
 * builds a message from the error body and passes it, together with the optional onHttpError, to
 * an HTTP error action that picks which callback receives it.
 */
package app.fenvarex.player.ui.sports.components.hero

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.FixturesResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson

import java.io.IOException

class LoadFallbackLiveGamesCallback(
    private val activity: android.app.Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (FixturesResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is not reported as an error.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", LoadFallbackLiveGamesFailureAction(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.message
        val statusCode = response.code
        // A finishing or destroyed activity gets no callback, and the response is closed here
        // because the body block below is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        response.body?.use { body ->
            val bodyStr = body.string()
            if (response.isSuccessful) {
                // Runs for any successful status, even when parsing then fails.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(bodyStr, FixturesResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", LoadFallbackLiveGamesSuccessAction(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", LoadFallbackLiveGamesParseErrorAction(onError, e))
                }
            } else {
                // The message comes from the body's error field, then its message field, then the
                // status text. For example, 503 with "Service Unavailable" gives "API Error: 503
                // Service Unavailable", and an unparseable body gets that same text.
                val errorMsg = try {
                    val errorResp = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    errorResp.error ?: errorResp.message ?: "API Error: $statusCode $code"
                } catch (e: Exception) { "API Error: $statusCode $code" }
                activity.dispatchSafely(endpoint, "onError",
                    LoadFallbackLiveGamesHttpErrorAction(onHttpError, onError, errorMsg, response, activity))
            }
        }
    }
}

/*
 * Turns the outcome of the golf rankings call into at most one deferred action: a network error, a
 * parsed success, a parse error or an HTTP error. Each action goes to dispatchSafely along with
 * the endpoint and the label "onSuccess" or "onError".
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.GolfRankingsResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback behind the golf rankings request; every result is handed back
 * through [dispatchSafely].
 */
internal class LoadGolfRankingsCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (GolfRankingsResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing.
        if (!call.isCanceled()) activity.dispatchSafely(endpoint, "onError", GolfRankingsNetworkError(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // When the activity is finishing or destroyed, the response is closed unread and no action
        // is dispatched.
        if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
        val code = response.code
        val message = response.message
        // A null body dispatches nothing, and use closes the body once it has been read into a
        // string.
        response.body?.use { b ->
            val bodyStr = b.string()
            if (response.isSuccessful) {
                // The guard hears of success on any 2xx before parsing, so a later parse failure
                // still counts as success.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(bodyStr, GolfRankingsResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", GolfRankingsSuccess(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", GolfRankingsParseError(onError, e))
                }
            } else {
                val errorMsg = try {
                    val g = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    // Example: a 403 "Forbidden" whose JSON has neither an error nor a message
                    // field gives "API Error: 403 Forbidden". A body that cannot be parsed gives
                    // the same text.
                    g.error ?: g.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                activity.dispatchSafely(endpoint, "onError", GolfRankingsHttpError(onHttpError, onError, errorMsg, response, activity))
            }
        }
    }
}

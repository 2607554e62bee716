/*
 * Handles the league news call and parses a 2xx body as UfcNewsResponse. The outcome becomes at
 * most one deferred action (a network error, success, parse error or HTTP error), which is passed
 * to dispatchSafely with the endpoint and an "onSuccess" or "onError" label.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.UfcNewsResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback behind the league news request; every result is handed back
 * through [dispatchSafely].
 */
internal class LoadLeagueNewsCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (UfcNewsResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // The network error is skipped when the call was cancelled.
        if (!call.isCanceled()) activity.dispatchSafely(endpoint, "onError", LeagueNewsNetworkError(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // A finishing or destroyed activity gets no action, and the response is closed so that it
        // is not left open.
        if (activity.isFinishing || activity.isDestroyed) { response.close(); return }
        val code = response.code
        val message = response.message
        // No action is dispatched for a null body; use closes the body after it is read into a
        // string.
        response.body?.use { b ->
            val bodyStr = b.string()
            if (response.isSuccessful) {
                // The guard hears of success on any 2xx before Gson runs, so a parse failure still
                // resets it.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(bodyStr, UfcNewsResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", LeagueNewsSuccess(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", LeagueNewsParseError(onError, e))
                }
            } else {
                val errorMsg = try {
                    val g = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    // Example: a 401 body of {"error":"expired"} gives "expired". An empty JSON
                    // object, or a body that cannot be parsed, gives "API Error: 401" plus the
                    // reason phrase.
                    g.error ?: g.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                activity.dispatchSafely(endpoint, "onError", LeagueNewsHttpError(onHttpError, onError, errorMsg, response, activity))
            }
        }
    }
}

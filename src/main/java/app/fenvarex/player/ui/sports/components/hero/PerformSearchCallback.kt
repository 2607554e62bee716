/*
 * Turns the OkHttp outcome of a request into a call on the supplied handlers, parsing a successful
 * body into TeamSearchResponse for onSuccess. Transport failures, including a failure while
 * reading the body, parse failures and non-2xx answers go to onError, or to onHttpError for
 * non-2xx when it is given. Each handler call passes through activity.dispatchSafely with endpoint
 * and a handler label.
 */
package app.fenvarex.player.ui.sports.components.hero

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.TeamSearchResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * [Callback] implementation for performSearch.
 */
internal class PerformSearchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (TeamSearchResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val statusText = response.message
        val httpCode = response.code

        // A finishing or destroyed activity gets no callback; the response is only closed.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        response.body?.use { body ->
            val responseData = try {
                // Reading the body can fail after headers arrive; this is reported like onFailure,
                // and silently dropped if the call was cancelled.
                body.string()
            } catch (e: IOException) {
                if (!call.isCanceled()) {
                    activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
                }
                // use is inline, so this returns from onResponse, and use still closes the body on
                // the way out.
                return
            }
            if (response.isSuccessful) {
                // Reported to AuthFailureGuard before parsing, so a 2xx with bad JSON still counts
                // as success there.
                AuthFailureGuard.onSuccess()
                try {
                    val result = sharedGson.fromJson(responseData, TeamSearchResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(result) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") { onError("Parse Error: ${e.message}") }
                }
            } else {
                val msg = try {
                    val errorResponse = sharedGson.fromJson(responseData, GenericResponse::class.java)
                    // Fallback order: error field, then message field, then "API Error: " with the
                    // code and status text, also used when the body is not GenericResponse JSON.
                    errorResponse.error ?: errorResponse.message ?: "API Error: $httpCode $statusText"
                } catch (e: Exception) {
                    "API Error: $httpCode $statusText"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    // When given, onHttpError replaces onError entirely for non-2xx answers and
                    // receives the status code.
                    if (onHttpError != null) {
                        onHttpError(httpCode, msg)
                    } else {
                        onError(msg)
                    }
                    // Logout is considered only for 401 and only after the handler has run.
                    if (httpCode == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

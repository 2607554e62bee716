/*
 * Handles a finished OkHttp call for UFC events. A 2xx body is parsed as UfcEventsResponse, and
 * any other status becomes an error string. Each result reaches the caller only through a closure
 * given to dispatchSafely under this endpoint. Responses that arrive after the activity is
 * finishing or destroyed are closed and dropped.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.UfcEventsResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * onHttpError is optional; when it is null, HTTP errors reach onError with the message only.
 */
class LoadUfcEventsApiCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (UfcEventsResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls stay silent; other I/O failures pass their message, or "Network Error"
        // when it is null.
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError", {
                onError.invoke(e.message ?: "Network Error")
            })
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val statusCode = response.code
        val statusMessage = response.message
        if (activity.isFinishing || activity.isDestroyed) {
            // Closing here releases the connection, since the body is never consumed on this path.
            response.close()
            return
        }
        // A missing body skips every callback; use closes the body once it has been read.
        response.body?.use { body ->
            val rawResponse = body.string()
            if (response.isSuccessful) {
                AuthFailureGuard.onSuccess()
                try {
                    val ufcEventsResponse = sharedGson.fromJson(rawResponse, UfcEventsResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", {
                        onSuccess.invoke(ufcEventsResponse)
                    })
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", {
                        // A parse failure goes through ErrorReporter.reportError with a "Parse
                        // Error: " prefix and onError, rather than straight to onError.
                        ErrorReporter.reportError("Parse Error: ", e.message, onError)
                    })
                }
            } else {
                val errorMessage = try {
                    val errorResponse = sharedGson.fromJson(rawResponse, GenericResponse::class.java)
                    // Prefers error, then message, then the status line, which is also used when
                    // the body is not JSON.
                    errorResponse.error ?: errorResponse.message ?: "API Error: $statusCode $statusMessage"
                } catch (e: Exception) {
                    "API Error: $statusCode $statusMessage"
                }
                activity.dispatchSafely(endpoint, "onError", {
                    if (onHttpError == null) {
                        onError.invoke(errorMessage)
                    } else {
                        onHttpError.invoke(statusCode, errorMessage)
                    }
                    // Only a 401 that AuthFailureGuard approves triggers handleApiUnauthorized,
                    // and only after the caller's error callback has run.
                    if (statusCode == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                })
            }
        }
    }
}

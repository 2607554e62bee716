/*
 * Processes a finished OkHttp call for UFC news and routes each outcome through dispatchSafely as
 * an "onSuccess" or "onError" closure. Success bodies are parsed as UfcNewsResponse, and other
 * statuses are reduced to an error string. A 401 can additionally trigger unauthorized handling.
 * Once the activity is finishing or destroyed, responses are closed without any callback.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.UfcNewsResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class LoadUfcNewsApiCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (UfcNewsResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // No error is dispatched for a cancelled call; a null exception message falls back to
        // "Network Error".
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
            // Without this close, the unread response would keep its connection held.
            response.close()
            return
        }
        // If the body is null, no callback fires at all; use closes a present body after reading.
        response.body?.use { body ->
            val rawResponse = body.string()
            if (response.isSuccessful) {
                // Marked before parsing, so any 2xx status counts, even one whose body fails to
                // parse.
                AuthFailureGuard.onSuccess()
                try {
                    val ufcNewsResponse = sharedGson.fromJson(rawResponse, UfcNewsResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", {
                        onSuccess.invoke(ufcNewsResponse)
                    })
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", {
                        // The parse exception's message is passed with a "Parse Error: " prefix
                        // and onError to ErrorReporter.reportError.
                        ErrorReporter.reportError("Parse Error: ", e.message, onError)
                    })
                }
            } else {
                val errorMessage = try {
                    val errorResponse = sharedGson.fromJson(rawResponse, GenericResponse::class.java)
                    // For example, a 500 response whose JSON has neither error nor message yields
                    // "API Error: 500" followed by the status message.
                    errorResponse.error ?: errorResponse.message ?: "API Error: $statusCode $statusMessage"
                } catch (e: Exception) {
                    "API Error: $statusCode $statusMessage"
                }
                activity.dispatchSafely(endpoint, "onError", {
                    // When onHttpError is present, onError is skipped and the status code goes
                    // along with the message.
                    if (onHttpError == null) {
                        onError.invoke(errorMessage)
                    } else {
                        onHttpError.invoke(statusCode, errorMessage)
                    }
                    // Checked inside the same closure after the error callback, so the caller sees
                    // the error before any logout handling.
                    if (statusCode == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                })
            }
        }
    }
}

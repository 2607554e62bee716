/*
 * Handles the league videos request, parsing a 2xx body into UfcVideosResponse and passing it to
 * onSuccess via dispatchSafely. Failures, parse errors and non-2xx statuses all end in onError,
 * except that onHttpError receives HTTP error statuses when it is provided. Responses arriving
 * after the activity is finishing or destroyed are closed and ignored. A 401 can lead to
 * handleApiUnauthorized, which is gated by AuthFailureGuard.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.UfcVideosResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback for the league videos request; a successful body is parsed as [UfcVideosResponse].
 * Nothing is dispatched once the activity is finishing or destroyed, or when the response has no body.
 */
internal class LeagueVideosCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (UfcVideosResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation is treated as intentional and reported to no one.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
    }

    override fun onResponse(call: Call, response: Response) {
        if (activity.isFinishing || activity.isDestroyed) {
            // The unread response is still closed so its connection is not leaked.
            response.close()
            return
        }
        // The body is read into a string and closed by use before any callback runs, so the
        // handlers never touch the stream.
        response.body?.use { responseBody ->
            val body = responseBody.string()
            val responseCode = response.code
            val message = response.message

            if (response.isSuccessful) {
                // A 2xx status is reported to AuthFailureGuard ahead of parsing.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(body, UfcVideosResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(data) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") {
                        ErrorReporter.reportError("Parse Error: ", e.message, onError)
                    }
                }
            } else {
                val errorMessage = try {
                    val errorObj = sharedGson.fromJson(body, GenericResponse::class.java)
                    // The message prefers the body's error field, then its message field. With
                    // neither field, a 500 with status message "Internal Server Error" yields "API
                    // Error: 500 Internal Server Error".
                    errorObj.error ?: errorObj.message ?: "API Error: $responseCode $message"
                } catch (e: Exception) {
                    "API Error: $responseCode $message"
                }

                activity.dispatchSafely(endpoint, "onError") {
                    if (onHttpError == null) {
                        onError(errorMessage)
                    } else {
                        onHttpError.invoke(responseCode, errorMessage)
                    }
                    // The logout check runs inside the same dispatched block, after whichever
                    // error handler was chosen.
                    if (responseCode == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

/*
 * Turns the outcome of an OkHttp wrestling snapshot request into callbacks, each run through the
 * activity's dispatchSafely and tagged with the endpoint. A 2xx body is parsed with the shared
 * Gson into WrestlingSnapshotResponse, and a parse failure goes to onError. Other status codes
 * produce an error message, and a 401 may trigger unauthorized handling when AuthFailureGuard
 * allows it.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class WrestlingSnapshotCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (WrestlingSnapshotResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call returns silently; any other IO failure reports its message, or the
        // exception text when the message is null.
        call.takeIf { it.isCanceled() }?.let { return }
            ?: activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: e.toString()) }
    }

    override fun onResponse(call: Call, response: Response) {
        val responseCode = response.code
        val responseMessage = response.message

        if (activity.isFinishing || activity.isDestroyed) {
            // Closes the unread response so its connection is released, and sends no callback to a
            // screen that is going away.
            response.close()
            return
        }

        response.body?.use { responseBody ->
            val bodyString = responseBody.string()
            if (response.isSuccessful) {
                AuthFailureGuard.onSuccess()
                try {
                    val snapshot = sharedGson
                        .fromJson(bodyString, WrestlingSnapshotResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(snapshot) }
                } catch (parseException: Exception) {
                    activity.dispatchSafely(endpoint, "onError") {
                        onError(parseException.message ?: parseException.toString())
                    }
                }
            } else {
                // Prefers the body's error, then its message; if the body does not parse or both
                // are null, the message falls back to a form such as "API Error: 500 Internal
                // Server Error".
                val errorMessage = try {
                    val errorResponse = sharedGson
                        .fromJson(bodyString, GenericResponse::class.java)
                    errorResponse.error ?: errorResponse.message ?: "API Error: $responseCode $responseMessage"
                } catch (ignore: Exception) {
                    "API Error: $responseCode $responseMessage"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    // Invoking onHttpError returns Unit, which is never null, so onError runs only
                    // when no onHttpError was given.
                    onHttpError?.invoke(response.code, errorMessage) ?: onError(errorMessage)
                    if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

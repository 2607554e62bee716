/*
 * Turns the OkHttp result of a request to remove a favorite player into either onSuccess with the
 * parsed RemoveFavoritePlayerResponse or onError with a message. Each callback is handed to
 * host.dispatchSafely with endpoint and a label. Cancelled calls produce no callback, and neither
 * do responses that arrive while the host activity is finishing or destroyed.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.RemoveFavoritePlayerResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UnfollowApiCallback(
    private val host: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (RemoveFavoritePlayerResponse) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        host.dispatchSafely(endpoint, "onError", object : () -> Unit {
            override fun invoke() {
                onError(e.message ?: "Network Error")
            }
        })
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val message = response.message
        // An activity that is going away gets no callback; the unread response is closed here so
        // its connection is released.
        if (host.isFinishing || host.isDestroyed) {
            response.close()
            return
        }

        // The body is read once as a string and closed by use; a null body means neither callback
        // runs.
        response.body?.use { responseBody ->
            val json = responseBody.string()
            if (response.isSuccessful) {
                // The guard is notified for every 2xx status before parsing, even if the JSON then
                // fails to parse.
                AuthFailureGuard.onSuccess()
                try {
                    val res = sharedGson.fromJson(json, RemoveFavoritePlayerResponse::class.java)
                    host.dispatchSafely(endpoint, "onSuccess", object : () -> Unit {
                        override fun invoke() {
                            onSuccess(res)
                        }
                    })
                } catch (e: Exception) {
                    // A parse failure goes to onError through ErrorReporter rather than to
                    // onSuccess.
                    host.dispatchSafely(endpoint, "onError", object : () -> Unit {
                        override fun invoke() {
                            ErrorReporter.reportError("Parse Error: ", e.message, onError)
                        }
                    })
                }
            } else {
                // Prefer the server's error text, then fall back to the status line
                val errorMessage = try {
                    // Server-supplied error text wins over message; if parsing throws or both are
                    // null, the status line such as "API Error: 500 Internal Server Error" is
                    // used.
                    val errorResponse = sharedGson.fromJson(json, GenericResponse::class.java)
                    errorResponse.error
                        ?: errorResponse.message
                        ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                host.dispatchSafely(endpoint, "onError", object : () -> Unit {
                    override fun invoke() {
                        onError(errorMessage)

                        // A 401 leads to handleApiUnauthorized only after onError has run, and
                        // only when the guard allows it.
                        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                            host.handleApiUnauthorized()
                        }
                    }
                })
            }
        }
    }
}

/*
 * Turns the asynchronous OkHttp result of a player search into exactly one of three callbacks:
 * onSuccess with the parsed PlayerSearchResponse, onHttpError for non-2xx statuses when that
 * callback is supplied, or onError otherwise. Each callback is wrapped and handed to
 * host.dispatchSafely together with endpoint and a label naming it.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.PlayerSearchResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class SearchApiCallback(
    private val host: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (PlayerSearchResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so cancelling a request never produces an error
        // callback.
        if (call.isCanceled()) return
        host.dispatchSafely(endpoint, "onError", object : () -> Unit {
            override fun invoke() {
                onError(e.message ?: "Network Error")
            }
        })
    }

    override fun onResponse(call: Call, response: Response) {
        // Status code and message are read first because the fallback error text below is built
        // from them.
        val code = response.code
        val message = response.message
        // Nothing is delivered once the activity is finishing or destroyed; the response is closed
        // here because its body is never read on this path.
        if (host.isFinishing || host.isDestroyed) {
            response.close()
            return
        }

        // use closes the body after its single read as a string; a null body means neither
        // callback runs.
        response.body?.use { responseBody ->
            val json = responseBody.string()
            if (response.isSuccessful) {
                // Only 2xx statuses reach this branch, and the guard is notified before parsing,
                // so it runs even if the JSON then fails to parse.
                AuthFailureGuard.onSuccess()
                try {
                    val searchResponse = sharedGson.fromJson(json, PlayerSearchResponse::class.java)
                    host.dispatchSafely(endpoint, "onSuccess", object : () -> Unit {
                            override fun invoke() {
                                onSuccess(searchResponse)
                            }
                        })
                } catch (e: Exception) {
                    host.dispatchSafely(endpoint, "onError", object : () -> Unit {
                        override fun invoke() {
                            ErrorReporter.reportError("Parse Error: ", e.message, onError)
                        }
                    })
                }
            } else {
                // Prefer the server's error text, then fall back to the status line
                val errorMessage = try {
                    // If parsing throws, or both error and message are null, the text falls back
                    // to the status line, such as "API Error: 404 Not Found".
                    val errorResponse = sharedGson.fromJson(json, GenericResponse::class.java)
                    errorResponse.error
                        ?: errorResponse.message
                        ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                host.dispatchSafely(endpoint, "onError", object : () -> Unit {
                    override fun invoke() {
                        // invoke returns Unit when onHttpError is set, so the elvis falls through
                        // to onError only when onHttpError is null; the message goes to exactly
                        // one of them.
                        onHttpError?.invoke(response.code, errorMessage) ?: onError(errorMessage)

                        // The logout check runs after the error is delivered, and only when the
                        // guard allows logging out on this 401.
                        if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                            host.handleApiUnauthorized()
                        }
                    }
                })
            }
        }
    }
}

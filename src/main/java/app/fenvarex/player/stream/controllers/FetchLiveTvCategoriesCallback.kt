/*
 * Turns the OkHttp result of the live TV category preferences request into at most one callback:
 * onSuccess with the parsed CategoryPreferencesResponse, onHttpError with status and text, or
 * onError with a text. Each callback runs inside activity.dispatchSafely, tagged with the endpoint
 * and the callback's name. A body from a non-2xx response is read as a GenericResponse to find a
 * message, and a 401 can also call handleApiUnauthorized when AuthFailureGuard allows it.
 */
package app.fenvarex.player.stream.controllers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.ErrorReporter
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import app.fenvarex.player.handleApiUnauthorized
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * HTTP callback that loads the live TV category preferences.
 */
class FetchLiveTvCategoriesCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (CategoryPreferencesResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so cancelling the request never shows up as an error.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
    }

    override fun onResponse(call: Call, response: Response) {
        // Status and reason are read before the body is consumed because the fallback error text
        // uses them.
        val code = response.code
        val message = response.message
        // If the activity is going away, the response is closed unread and no callback runs.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        // A null body ends handling with no callback at all, and use closes the body once it has
        // been read.
        response.body?.use { body ->
            val text = body.string()
            if (response.isSuccessful) {
                // The guard is told about the 2xx status before parsing, so a later parse failure
                // still counts as a success for it.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(text, CategoryPreferencesResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(parsed) }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") { ErrorReporter.report("Parse Error: ", 
                            e.message,
                            onError,
                        ) }
                }
            } else {
                val errorMsg = try {
                    val err = sharedGson.fromJson(text, GenericResponse::class.java)
                    // The body's error field is used first, then its message; if both are null or
                    // the body is not JSON, the text becomes something like "API Error: 404 Not
                    // Found".
                    err.error ?: err.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                activity.dispatchSafely(endpoint, "onError") {
                    // onHttpError, when given, takes the place of onError for status failures.
                    if (onHttpError != null) onHttpError(code, errorMsg) else onError(errorMsg)
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized()
                }
            }
        }
    }
}

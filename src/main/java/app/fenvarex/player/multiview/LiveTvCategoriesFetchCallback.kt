/*
 * Handles the result of the media categories request, parsing a successful body into
 * MediaCategories. Each outcome is wrapped in an action object and passed to
 * activity.dispatchSafely with the endpoint and a label, so the caller's success or error callback
 * runs through that helper. Cancelled calls and responses that arrive once the activity is
 * finishing or destroyed end without any callback.
 */
package app.fenvarex.player.multiview

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.MediaCategories
import app.fenvarex.player.dispatchSafely
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback for fetching media categories.
 */
internal class LiveTvCategoriesFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancellation was requested deliberately, so its failure is not reported as an error.
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError", LiveTvCategoriesNetworkErrorAction(onError, e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // No callback is wanted for a finishing or destroyed activity; the response is closed so
        // it is released before returning.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        // A null body ends the call with no action dispatched.
        if (body != null) {
            // The body is read once with string() and then closed by use, even when Gson throws.
            body.use {
                val responseBody = it.string()
                if (response.isSuccessful) {
                    // This runs before parsing, so a successful status whose JSON is malformed
                    // still reports success to the guard and then a parse error to onError.
                    AuthFailureGuard.onSuccess()
                    try {
                        val models = app.fenvarex.player.sharedGson.fromJson(responseBody, MediaCategories::class.java)
                        activity.dispatchSafely(endpoint, "onSuccess", LiveTvCategoriesSuccessAction(onSuccess, models))
                    } catch (e: Exception) {
                        activity.dispatchSafely(endpoint, "onError", LiveTvCategoriesParseErrorAction(onError, e))
                    }
                } else {
                    // The message falls back from error to message to the status line; for
                    // example, a 404 with an HTML body gives "API Error: 404 Not Found".
                    val errorMessage = try {
                        val error = app.fenvarex.player.sharedGson.fromJson(responseBody, GenericResponse::class.java)
                        error.error ?: error.message ?: "API Error: ${response.code} ${response.message}"
                    } catch (e: Exception) {
                        "API Error: ${response.code} ${response.message}"
                    }
                    activity.dispatchSafely(
                        endpoint,
                        "onError",
                        LiveTvCategoriesHttpErrorAction(onHttpError, onError, errorMessage, response, activity)
                    )
                }
            }
        }
    }
}

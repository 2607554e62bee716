/*
 * Handles the result of the channel list request by turning each outcome into one small action
 * object. That object is handed to activity.dispatchSafely along with the endpoint and a label, so
 * the caller's onSuccess, onError or onHttpError run through that helper rather than straight from
 * this callback. Cancelled calls and responses that arrive after the activity is finishing or
 * destroyed produce no action.
 */
package app.fenvarex.player.multiview

import android.app.Activity
import app.fenvarex.player.ActiveMediaResponse
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Callback for fetching media channels list.
 */
internal class ChannelsFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    /**
     * A cancelled call was abandoned on purpose, so its IOException is dropped instead of being
     * reported.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError", ChannelsNetworkErrorAction(onError, e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Once the activity is finishing or destroyed no callback is wanted, and closing the
        // response releases it before the early return.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        val body = response.body
        // A response without a body dispatches nothing.
        if (body != null) {
            // use closes the body after the single string() read on every branch, including when
            // parsing throws.
            body.use {
                val responseBody = it.string()
                if (response.isSuccessful) {
                    // This is reported before parsing, so a 2xx response whose JSON fails to parse
                    // still counts as a success for the guard.
                    AuthFailureGuard.onSuccess()
                    try {
                        val models = app.fenvarex.player.sharedGson.fromJson(responseBody, ActiveMediaResponse::class.java)
                        activity.dispatchSafely(endpoint, "onSuccess", ChannelsSuccessAction(onSuccess, models))
                    } catch (e: Exception) {
                        activity.dispatchSafely(endpoint, "onError", ChannelsParseErrorAction(onError, e))
                    }
                } else {
                    // Prefers the server's error field, then its message field, then a status
                    // line. For example, a 500 whose body is not JSON gives "API Error: 500
                    // Internal Server Error".
                    val errorMessage = try {
                        val error = app.fenvarex.player.sharedGson.fromJson(responseBody, GenericResponse::class.java)
                        error.error ?: error.message ?: "API Error: ${response.code} ${response.message}"
                    } catch (e: Exception) {
                        "API Error: ${response.code} ${response.message}"
                    }
                    activity.dispatchSafely(
                        endpoint,
                        "onError",
                        ChannelsHttpErrorAction(onHttpError, onError, errorMessage, response, activity)
                    )
                }
            }
        }
    }
}

/*
 * Handles the outcome of a movie detail request. Transport failures, successful bodies and HTTP
 * errors each become an action that is handed to dispatchSafely along with the endpoint and a tag.
 * A 2xx body is decoded as MovieItemResponse, while a non-2xx body is probed as GenericResponse
 * for an error text.
 */
package app.fenvarex.player.data.repository

import okhttp3.Response
import okhttp3.Call
import okhttp3.Callback
import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.MovieItemResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.internal.connection.RealCall
import java.io.IOException

internal class MovieFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (MovieItemResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call is not reported as an error
        if ((call as RealCall).isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", NetworkErrorAction(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val raw = response.message

        // Once the activity is finishing or destroyed, the body is closed unread and neither
        // callback runs.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // use closes the body after it is read, and a response with no body reports nothing.
        response.body?.use { body ->
            val bodyText = body.string()
            if (response.isSuccessful) {
                // Any 2xx resets AuthFailureGuard before parsing, even when parsing then fails.
                AuthFailureGuard.onSuccess()
                try {
                    val parsed = sharedGson.fromJson(bodyText, MovieItemResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", DataAction(onSuccess, parsed))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", ParseErrorAction(onError, e))
                }
            } else {
                val errMsg = try {
                    val json = sharedGson
                        .fromJson(bodyText, GenericResponse::class.java)
                    // Preference order is error, then message, then a built text such as "API
                    // Error: 404 Not Found".
                    json.error ?: json.message ?: "API Error: $code $raw"
                } catch (_: Exception) {
                    "API Error: $code $raw"
                }
                activity.dispatchSafely(endpoint, "onError", HttpErrorAction(onHttpError, onError, errMsg, response, activity))
            }
        }
    }
}

package app.fenvarex.player.data.repository

import X4.J_2
import X4.j
import X4.k_2
import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.MovieItemResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import b5.i
import java.io.IOException

/**
 * Turns a movie response into exactly one dispatched callback. onError and onSuccess run only
 * through dispatchSafely.
 */
internal class MovieFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (MovieItemResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : k_2 {
    override fun onFailure(call: j, e: IOException) {
        // A cancelled call is not reported as an error
        if ((call as i).x) return
        activity.dispatchSafely(endpoint, "onError", NetworkErrorAction(onError, e))
    }

    override fun onResponse(call: j, response: J_2) {
        val code = response.o
        val raw = response.n

        // A finishing or destroyed activity gets no callback at all. Only the response is closed.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // use closes the body after reading on every branch.
        response.r?.use { body ->
            val bodyText = body.w()
            if (response.d()) {
                // This is recorded before parsing, so a body that then fails to parse still counts
                // as a success for AuthFailureGuard.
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
                    // The body's error wins, then its message. Otherwise code 500 gives "API
                    // Error: 500 " followed by raw, which is also the result when the body fails
                    // to parse.
                    json.error ?: json.message ?: "API Error: $code $raw"
                } catch (_: Exception) {
                    "API Error: $code $raw"
                }
                activity.dispatchSafely(endpoint, "onError", HttpErrorAction(onHttpError, onError, errMsg, response, activity))
            }
        }
    }
}

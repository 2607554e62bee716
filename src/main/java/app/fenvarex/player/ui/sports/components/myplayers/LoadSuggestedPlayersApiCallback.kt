/*
 * Handles the OkHttp result of a suggested-players request and turns each outcome into one action
 * for the activity's dispatchSafely. A 2xx body is parsed as SuggestedPlayersResponse, or sent to
 * the parse-error action if Gson throws. A non-2xx reply gets a message drawn from a
 * GenericResponse body and is passed, with the optional onHttpError, to
 * LoadSuggestedPlayersHttpErrorAction. Network failures reach onError unless the call was
 * cancelled.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.SuggestedPlayersResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class LoadSuggestedPlayersApiCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call ends here silently.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", LoadSuggestedPlayersNetworkErrorAction(onError, e))
    }
    override fun onResponse(call: Call, response: Response) {
        // Nothing is dispatched to an activity that is going away, and the response is still
        // closed so its resources are freed.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        response.body?.use { body ->
            val activity = activity
            val endpoint = endpoint
            val onSuccess = onSuccess
            val onError = onError
            val onHttpError = onHttpError
            // The body is read in full once, and use closes it after this block.
            val rawJson = body.string()
            if (response.isSuccessful) {
                // The guard is told of success before the parse attempt, so it sees any 2xx as a
                // success even if parsing then fails.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(rawJson, SuggestedPlayersResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", LoadSuggestedPlayersSuccessAction(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", LoadSuggestedPlayersParseErrorAction(onError, e))
                }
            } else {
                val errorMsg = try {
                    val errorBody = sharedGson.fromJson(rawJson, GenericResponse::class.java)
                    // If parsing throws or both fields are null, the message becomes the status
                    // line. For example, a 403 "Forbidden" gives "API Error: 403 Forbidden".
                    errorBody.error ?: errorBody.message ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                // A 401 here may lead to handleApiUnauthorized inside the action, after the error
                // is reported.
                activity.dispatchSafely(endpoint, "onError", LoadSuggestedPlayersHttpErrorAction(onHttpError, onError, errorMsg, response, activity))
            }
        }
    }
}

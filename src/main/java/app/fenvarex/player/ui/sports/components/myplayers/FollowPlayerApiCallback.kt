/*
 * Handles the OkHttp result of a follow-player request by building one small action and passing it
 * to the activity's dispatchSafely with the endpoint and an "onSuccess" or "onError" label. A 2xx
 * body is parsed as AddFavoritePlayerResponse for FollowPlayerSuccessAction, or sent to
 * FollowPlayerParseErrorAction if parsing throws. Any other status becomes a message for
 * FollowPlayerHttpErrorAction, and a transport failure goes to FollowPlayerNetworkErrorAction.
 */
package app.fenvarex.player.ui.sports.components.myplayers

import android.app.Activity
import app.fenvarex.player.AddFavoritePlayerResponse
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FollowPlayerApiCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so cancelling never reaches onError.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", FollowPlayerNetworkErrorAction(onError, e))
    }
    override fun onResponse(call: Call, response: Response) {
        // Once the activity is finishing or destroyed no action is dispatched, but the response is
        // still closed so its connection is released.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        response.body?.use { body ->
            val activity = activity
            val endpoint = endpoint
            val onSuccess = onSuccess
            val onError = onError
            // The body is read once as text here, and use closes it when the block ends, whichever
            // branch runs.
            val rawJson = body.string()
            if (response.isSuccessful) {
                // The guard hears of success before parsing, so a 2xx whose body fails to parse
                // still counts as a success there.
                AuthFailureGuard.onSuccess()
                try {
                    val data = sharedGson.fromJson(rawJson, AddFavoritePlayerResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", FollowPlayerSuccessAction(onSuccess, data))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", FollowPlayerParseErrorAction(onError, e))
                }
            } else {
                val errorMsg = try {
                    val errorBody = sharedGson.fromJson(rawJson, GenericResponse::class.java)
                    // The error field wins over message. For example, a 404 "Not Found" whose JSON
                    // has neither field, or whose body is not JSON, yields "API Error: 404 Not
                    // Found".
                    errorBody.error ?: errorBody.message ?: "API Error: ${response.code} ${response.message}"
                } catch (e: Exception) {
                    "API Error: ${response.code} ${response.message}"
                }
                activity.dispatchSafely(endpoint, "onError", FollowPlayerHttpErrorAction(onError, errorMsg, response, activity))
            }
        }
    }
}

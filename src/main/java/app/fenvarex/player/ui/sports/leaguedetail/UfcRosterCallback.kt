/*
 * Turns the outcome of an asynchronous OkHttp request for the UFC roster into one action object,
 * which goes to the activity's dispatchSafely tagged with the endpoint and an "onSuccess" or
 * "onError" label. Cancelled calls, network failures, parse failures, HTTP errors and successes
 * each follow their own branch. The body is read and closed inside this class. The actions get
 * only the parsed object, a message, or the response for its code.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.UfcRosterResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.sharedGson
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UfcRosterCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls are not reported as errors.
        if (call.isCanceled()) return
        activity.dispatchSafely(endpoint, "onError", UfcRosterNetworkErrorAction(onError, e))
    }

    override fun onResponse(call: Call, response: Response) {
        val msg = response.message
        val code = response.code

        // A finishing or destroyed activity gets nothing; the response is closed so its connection
        // is released.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // If the body is null, no branch runs and no callback fires; use closes the body even if
        // Gson throws.
        response.body?.use { body ->
            val jsonString = body.string()

            if (response.isSuccessful) {
                AuthFailureGuard.onSuccess()
                try {
                    val parsedResponse = sharedGson.fromJson(jsonString, UfcRosterResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", UfcRosterSuccessAction(onSuccess, parsedResponse))
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", UfcRosterParseErrorAction(onError, e))
                }
            } else {
                val specificMessage = try {
                    val errorObj = sharedGson.fromJson(jsonString, GenericResponse::class.java)
                    // Prefers the server's error field, then its message field, then the status
                    // line. For example, 500 "Internal Server Error" with neither field gives "API
                    // Error: 500 Internal Server Error".
                    errorObj.error ?: errorObj.message ?: "API Error: $code $msg"
                } catch (_: Exception) {
                    "API Error: $code $msg"
                }

                activity.dispatchSafely(endpoint, "onError", UfcRosterErrorAction(onHttpError, onError, specificMessage, response, activity))
            }
        }
    }
}

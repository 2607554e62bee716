/*
 * Turns the outcome of an asynchronous OkHttp call for league teams into one closure handed to
 * dispatchSafely, labelled "onSuccess" or "onError". Transport failures, 2xx bodies and other
 * statuses take separate paths, and nothing is dispatched once the activity is finishing or
 * destroyed.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.LeagueTeamsResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback for the league teams request: parses a [LeagueTeamsResponse] on success,
 * otherwise builds an error message, and hands every result to [dispatchSafely].
 */
class LoadTeamsApiCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (LeagueTeamsResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing; a transport failure without a message is reported as
        // "Network Error".
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError", { onError(e.message ?: "Network Error") })
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val statusCode = response.code
        val statusMessage = response.message
        if (activity.isFinishing || activity.isDestroyed) {
            // The body is never read on this path, so the response is closed here to release its
            // connection.
            response.close()
            return
        }
        // use closes the body after reading; a response without a body dispatches nothing.
        response.body?.use { body ->
            val rawResponse = body.string()
            if (response.isSuccessful) {
                // Runs for any 2xx status before parsing, so it runs even when the body then fails
                // to parse.
                AuthFailureGuard.onSuccess()
                try {
                    val leagueTeamsResponse = sharedGson.fromJson(rawResponse, LeagueTeamsResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess", { onSuccess(leagueTeamsResponse) })
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError", TeamsParseErrorAction(onError, e))
                }
            } else {
                val errorMessage = try {
                    val errorResponse = sharedGson.fromJson(rawResponse, GenericResponse::class.java)
                    // The error field wins over message; for example, status 404 with neither
                    // field, or with a non-JSON body, gives "API Error: 404 Not Found".
                    errorResponse.error ?: errorResponse.message ?: "API Error: $statusCode $statusMessage"
                } catch (e: Exception) {
                    "API Error: $statusCode $statusMessage"
                }
                activity.dispatchSafely(endpoint, "onError", {
                    // A supplied onHttpError replaces onError and also receives the status code.
                    if (onHttpError == null) {
                        onError.invoke(errorMessage)
                    } else {
                        onHttpError.invoke(statusCode, errorMessage)
                    }
                    if (statusCode == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                })
            }
        }
    }
}

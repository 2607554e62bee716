/*
 * Handles the OkHttp response for a fixtures request, parsing a successful body into
 * FixturesResponse for onSuccess. Network errors, parse errors and HTTP errors all become a
 * message string sent through activity.dispatchSafely. A 401 may also trigger
 * handleApiUnauthorized.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.FixturesResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import java.io.IOException

internal class LoadFixturesFetchCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (FixturesResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call does not reach onError.
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") { onError(e.message ?: "Network Error") }
        }
    }
    override fun onResponse(call: Call, response: Response) {
        // When the activity is finishing or destroyed, the response is closed and dropped, so no
        // lambda touches a dying screen.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }
        response.body?.use { body ->
            val bodyStr = body.string()
            // isSuccessful covers codes 200 to 299.
            if (response.isSuccessful) {
                // The guard is notified before the JSON is parsed, so a parse failure does not
                // undo the success it records.
                AuthFailureGuard.onSuccess()
                try {
                    // Any exception from Gson becomes "Parse Error: " plus its message, sent to
                    // onError.
                    val data = sharedGson.fromJson(bodyStr, FixturesResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") { onSuccess(data) }
                } catch (e: Exception) { activity.dispatchSafely(endpoint, "onError") { onError("Parse Error: " + e.message) } }
            } else {
                // If the error body cannot be parsed, the fallback uses the status code and
                // reason, for example "API Error: 500 Internal Server Error".
                val msg = try {
                    val err = sharedGson.fromJson(bodyStr, GenericResponse::class.java)
                    err.error ?: err.message ?: "API Error: ${response.code} ${response.message}"
                } catch (_: Exception) { "API Error: ${response.code} ${response.message}" }
                // onHttpError takes the place of onError, so each failed status reaches exactly
                // one of the two. Logout can follow only on 401.
                activity.dispatchSafely(endpoint, "onError") { if (onHttpError == null) onError(msg) else onHttpError(response.code, msg); if (response.code == 401 && AuthFailureGuard.shouldLogoutOn401()) activity.handleApiUnauthorized() }
            }
        }
    }
}

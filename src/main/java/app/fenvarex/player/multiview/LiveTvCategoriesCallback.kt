/*
 * Turns the OkHttp result for live TV category preferences into callbacks. A parsed
 * CategoryPreferencesResponse goes to onSuccess, and failures go to onError or onHttpError, each
 * delivered through dispatchSafely tagged with the endpoint. onResponse delivers nothing once the
 * activity is finishing or destroyed, and onFailure stays silent for cancelled calls.
 */
package app.fenvarex.player.multiview

import android.app.Activity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.CategoryPreferencesResponse
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.dispatchSafely
import app.fenvarex.player.handleApiUnauthorized
import app.fenvarex.player.sharedGson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp callback that parses the live TV category response and delivers the result through [dispatchSafely].
 */
class LiveTvCategoriesCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (Exception) -> Unit,
    private val onSuccess: (CategoryPreferencesResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            activity.dispatchSafely(endpoint, "onError") {
                onError(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val msg = response.message

        if (activity.isFinishing || activity.isDestroyed) {
            // The response must be closed here because the body-reading block below is skipped.
            response.close()
            return
        }

        // use closes the body after reading, and string() reads the whole body into memory before
        // any parsing.
        response.body?.use { body ->
            val bodyString = body.string()

            if (response.isSuccessful) {
                // A successful HTTP status resets the auth guard even if parsing then fails and
                // onError runs.
                AuthFailureGuard.onSuccess()
                try {
                    val categoriesResponse = sharedGson.fromJson(bodyString, CategoryPreferencesResponse::class.java)
                    activity.dispatchSafely(endpoint, "onSuccess") {
                        onSuccess(categoriesResponse)
                    }
                } catch (e: Exception) {
                    activity.dispatchSafely(endpoint, "onError") {
                        onError(e)
                    }
                }
            } else {
                // Uses the body's error first, then its message. A body that cannot be parsed,
                // such as an HTML page for a 502 with message Bad Gateway, gives "API Error: 502
                // Bad Gateway".
                val errorMessage = try {
                    val json = sharedGson.fromJson(bodyString, GenericResponse::class.java)
                    json.error ?: json.message ?: "API Error: $code $msg"
                } catch (e: Exception) {
                    "API Error: $code $msg"
                }

                activity.dispatchSafely(endpoint, "onError") {
                    // When onHttpError is supplied, it replaces onError. The 401 logout check runs
                    // after either one, and only if AuthFailureGuard allows it.
                    if (onHttpError != null) {
                        onHttpError.invoke(response.code, errorMessage)
                    } else {
                        onError(Exception(errorMessage))
                    }
                    if (code == 401 && AuthFailureGuard.shouldLogoutOn401()) {
                        activity.handleApiUnauthorized()
                    }
                }
            }
        }
    }
}

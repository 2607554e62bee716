/*
 * OkHttp callback for a user-info request that turns each outcome into one of four small action
 * objects. It hands each action to the activity through dispatchSafely, tagged with the endpoint
 * and the callback name. A network failure becomes an error action unless the call was cancelled.
 * A success status is parsed into UserInfoResponse and sent as a success action, or as a
 * parse-error action if parsing throws. Any other status becomes an HTTP-error action carrying the
 * code and a message, and responses that arrive after the activity is finishing or destroyed are
 * dropped.
 */
package app.fenvarex.player

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

internal class FetchUserInfoCallback(
    private val activity: Activity,
    private val endpoint: String,
    private val onError: (String) -> Unit,
    private val onSuccess: (UserInfoResponse) -> Unit,
    private val onHttpError: ((Int, String) -> Unit)?,
) : Callback {
    override fun onFailure(
        call: Call,
        e: IOException,
    ) {
        // A cancelled call reports nothing to either callback.
        if (!call.isCanceled()) {
            val action =
                FetchUserInfoErrorAction(
                    onError = onError,
                    e = e,
                )
            activity.dispatchSafely(endpoint, "onError", action)
        }
    }

    override fun onResponse(
        call: Call,
        response: Response,
    ) {
        // The body is never read on this path, so the response is closed here to release its
        // connection.
        if (activity.isFinishing || activity.isDestroyed) {
            response.close()
            return
        }

        // use closes the body after it has been read; a response with no body dispatches nothing
        // at all.
        response.body?.use { body ->
            val responseBodyString = body.string()

            if (response.isSuccessful) {
                // The guard is told of the success before parsing, so it runs even if the body
                // then fails to parse.
                AuthFailureGuard.onSuccess()
                try {
                    val json = responseBodyString
                    val data = sharedGson.fromJson(json, UserInfoResponse::class.java)
                    val action =
                        FetchUserInfoSuccessAction(
                            onSuccess = onSuccess,
                            data = data,
                        )
                    activity.dispatchSafely(endpoint, "onSuccess", action)
                } catch (e: Exception) {
                    val action =
                        FetchUserInfoParseErrorAction(
                            onError = onError,
                            e = e,
                        )
                    activity.dispatchSafely(endpoint, "onError", action)
                }
            } else {

                // The message comes from the server's error field, then its message field. If both
                // are missing, or the body is not valid JSON, it falls back to a text like "API
                // Error: 404 Not Found".
                val errorMessage =
                    try {
                        val err =
                            sharedGson.fromJson(
                                responseBodyString,
                                GenericResponse::class.java,
                            )
                        err.error ?: err.message ?: "API Error: ${response.code} ${response.message}"
                    } catch (_: Exception) {
                        "API Error: ${response.code} ${response.message}"
                    }
                // The action keeps the response after its body is closed and reads only its status
                // code.
                val action =
                    FetchUserInfoHttpErrorAction(
                        onHttpError = onHttpError,
                        onError = onError,
                        errorMessage = errorMessage,
                        response = response,
                        activity = activity,
                    )
                activity.dispatchSafely(endpoint, "onError", action)
            }
        }
    }
}

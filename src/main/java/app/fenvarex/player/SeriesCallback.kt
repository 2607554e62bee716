/*
 * Handles an OkHttp series response on a background thread and posts at most one runnable to the
 * activity's UI thread. That runnable is one of four: success with a parsed SeriesResponse, a
 * parse error, a network error or an API error. The body is read once as a string inside use,
 * which closes it afterwards.
 */
package app.fenvarex.player

import android.app.Activity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class SeriesCallback(
    private val activity: Activity,
    private val onError: (String) -> Unit,
    private val onSuccess: (Any?) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call reports nothing, so cancelling a request raises no error.
        if (!call.isCanceled()) {
            activity.runOnUiThread(SeriesErrorRunnable(onError, e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        val message = response.message
        response.body?.use {
            val body = it.string()
            if (response.isSuccessful) {
                try {
                    val data = sharedGson.fromJson(body, SeriesResponse::class.java)
                    activity.runOnUiThread(SeriesSuccessRunnable(onSuccess, data))
                } catch (e: Exception) {
                    // Any exception from Gson on a 2xx body, such as malformed JSON, takes the
                    // parse-error path.
                    activity.runOnUiThread(SeriesParseErrorRunnable(onError, e))
                }
            } else {
                val errorMsg = try {
                    val genericResponse = sharedGson.fromJson(body, GenericResponse::class.java)
                    // The server's error field wins, then its message. For example, a 404 whose
                    // body is {} and whose status text is Not Found yields API Error: 404 Not
                    // Found.
                    genericResponse.error ?: genericResponse.message ?: "API Error: $code $message"
                } catch (e: Exception) {
                    "API Error: $code $message"
                }
                // The same activity serves as both the activity and the context arguments.
                activity.runOnUiThread(SeriesApiErrorRunnable(onError, errorMsg, response, activity, activity))
            }
        }
    }
}

/*
 * Turns an asynchronous OkHttp callback into a result for a suspended coroutine. A response
 * resumes the continuation with that response, and a failure resumes it with the IOException.
 */
package app.fenvarex.player

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HeartbeatResponseCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (continuation.isActive) {
            continuation.resume(response)
        } else {
            // The continuation is no longer active, so nothing will read this response; it is
            // closed here to release its connection.
            response.close()
        }
    }
}

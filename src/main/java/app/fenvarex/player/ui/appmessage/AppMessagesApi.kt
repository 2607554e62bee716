/*
 * Sends a fire-and-forget POST that acknowledges one message, on a background coroutine scope
 * shared by every call; the presenter calls it after a dismissal and never waits for the outcome.
 */
package app.fenvarex.player.ui.appmessage

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.fenvarex.player.AppPrefs
import app.fenvarex.player.R
import app.fenvarex.player.sharedClient
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * HTTP calls owned by the message subsystem. Currently only [ack].
 */
object AppMessagesApi {
    private const val TAG = "AppMessagesApi"
    /**
     * SupervisorJob keeps one failed ack coroutine from cancelling the scope, so later acks can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()

    /**
     * Acks message [id] in the background. Best-effort: failures are only logged at
     * WARN and the caller does not wait for the response.
     */
    fun ack(context: Context, id: String) {
        // Trailing slashes are trimmed so that joining with the path gives one slash, for example
        // a host ending in "/" followed by "/v2/app/messages/...".
        val host = context.getString(R.string.api_host).trimEnd('/')
        // With no stored token the ack is skipped silently, while the presenter still marks the id
        // acked locally.
        val token = AppPrefs.authToken ?: return
        val url = "$host/v2/app/messages/$id/ack"
        scope.launch {
            val req = Request.Builder()
                .url(url)
                .header("Authorization", "Bearer $token")
                .post("{}".toRequestBody(JSON_MEDIA))
                .build()
            try {
                // execute() blocks, which is why it runs on Dispatchers.IO, and use closes the
                // response.
                sharedClient.newCall(req).execute().use { resp ->
                    if (!resp.isSuccessful) {
                        Log.w(TAG, "ack $id → HTTP ${resp.code}; self-healing via next heartbeat")
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "ack $id failed: ${e.message}; self-healing via next heartbeat")
            }
        }
    }
}

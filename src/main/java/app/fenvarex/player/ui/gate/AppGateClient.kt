/*
 * Fetches the app update gate from the configured API host on the IO dispatcher, bypassing the
 * HTTP cache and bounding the whole call by a short timeout. A 204 or non-success status, a
 * missing body, a payload that fails isValid, and any thrown exception all yield null.
 */
package app.fenvarex.player.ui.gate

import android.content.Context
import android.util.Log
import app.fenvarex.player.R
import app.fenvarex.player.sharedClient
import app.fenvarex.player.sharedGson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.CacheControl
import okhttp3.Request

/**
 * App-wide version gate. Fetches the gate payload (`GET /v2/app/gate`).
 * **Fails open** — any network / parse error returns null.
 */
object AppGateClient {

    private const val TAG = "AppGateClient"

    private const val TIMEOUT_MS = 2500L

    /** Returns a valid payload, or null on 204 / invalid / any failure (fail open). */
    suspend fun fetch(context: Context): AppGatePayload? = withContext(Dispatchers.IO) {
        val base = context.getString(R.string.api_host).trimEnd('/')
        val url = "$base/v2/app/gate?platform=android"
        // The derived builder reuses the shared client's setup but applies the 2.5 s call timeout
        // only to this request.
        val client = sharedClient.newBuilder()
            .callTimeout(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .build()
        val request = Request.Builder()
            .url(url)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .get()
            .build()
        try {
            // OkHttp counts 204 as successful, so it is checked on its own. The body is read
            // inside use so the response is closed on every path.
            client.newCall(request).execute().use { response ->
                if (response.code == 204 || !response.isSuccessful) return@withContext null
                val json = response.body?.string() ?: return@withContext null
                val payload = sharedGson.fromJson(json, AppGatePayload::class.java)
                payload?.takeIf { it.isValid() }
            }
        } catch (e: Exception) {
            Log.w(TAG, "App gate fetch failed — failing open", e)
            null
        }
    }
}

package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One of the speed test's upload workers: posts the chunk again and again until the phase's window
 * has passed, adding each accepted chunk to the shared counter (under lock). A failed or refused
 * post ends the worker.
 */
class UploadWorker(
    private val startTime: Long,
    private val chunk: ByteArray,
    private val contentType: MediaType?,
    private val url: String,
    private val client: OkHttpClient,
    private val lock: Any,
    private val counter: Ref.LongRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && System.currentTimeMillis() - startTime < TRANSFER_WINDOW_MS) {
            val request = Request.Builder().url(url).post(chunk.toRequestBody(contentType)).build()
            try {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return
                    synchronized(lock) { counter.element += chunk.size }
                }
            } catch (e: IOException) {
                return
            }
        }
    }
}

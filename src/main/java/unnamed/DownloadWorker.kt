package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.OkHttpClient
import okhttp3.Request

/** How long each transfer phase of the speed test runs, counted from its start. */
internal const val TRANSFER_WINDOW_MS = 8000L

/**
 * One of the speed test's download workers: reads the test file again and again until the phase's
 * window has passed, adding every byte it reads to the shared counter (under lock). A failed
 * request ends the worker.
 */
class DownloadWorker(
    private val startTime: Long,
    private val url: String,
    private val client: OkHttpClient,
    private val lock: Any,
    private val counter: Ref.LongRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val buffer = ByteArray(64 * 1024)
        while (scope.isActive && System.currentTimeMillis() - startTime < TRANSFER_WINDOW_MS) {
            val request = Request.Builder().url(url).header("Cache-Control", "no-cache").build()
            try {
                client.newCall(request).execute().use { response ->
                    val stream = response.body?.byteStream()
                    if (!response.isSuccessful || stream == null) return
                    while (scope.isActive && System.currentTimeMillis() - startTime < TRANSFER_WINDOW_MS) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        synchronized(lock) { counter.element += read }
                    }
                }
            } catch (e: IOException) {
                return
            }
        }
    }
}

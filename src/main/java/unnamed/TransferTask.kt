/*
 * Measures network throughput for a speed-test screen. Kind 0 downloads with eight parallel
 * workers, and any other kind uploads with four. Workers add bytes to one shared counter guarded
 * by a shared lock, while a monitor coroutine on the main thread reads the same counter to report
 * progress. Once every worker has joined, the monitor is cancelled and the average rate is
 * computed from the final count.
 */
package unnamed

import app.fenvarex.player.NetworkHelper
import app.fenvarex.player.SpeedTestActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType

class TransferTask(private val url: String, private val activity: SpeedTestActivity, private val kind: Byte) {

    suspend fun execute(scope: CoroutineScope): Double =
        if (kind == 0.toByte()) downloadSpeed(scope) else uploadSpeed(scope)

    private suspend fun downloadSpeed(scope: CoroutineScope): Double {
        val service = NetworkHelper.getUnsafeOkHttpClient()
        val startTime = System.currentTimeMillis()
        val byteCounter = Ref.LongRef()
        // Shared by the workers and the progress monitor.
        val lock = Any()

        val jobs = (1..8).map {
            scope.launch(block = DownloadWorker(startTime, url, service, lock, byteCounter))
        }

        val monitor = scope.launch(Dispatchers.Main, block = SpeedMonitor(startTime, lock, activity, byteCounter, 0))

        jobs.forEach { it.join() }
        // Cancelling only after every join lets the monitor keep reporting until the last worker
        // finishes.
        monitor.cancel()

        // Elapsed time is floored at 0.1 s, so a near-instant run cannot divide by zero.
        val totalElapsed = ((System.currentTimeMillis() - startTime) / 1000.0).coerceAtLeast(0.1)
        // Bytes times 8, divided by seconds times one million, gives Mbps, capped at 1000.
        // Example: 50,000,000 bytes in 4 s gives 400,000,000 / 4,000,000 = 100 Mbps.
        val avgMbps = ((byteCounter.element * 8) / (totalElapsed * 1_000_000.0)).coerceAtMost(1000.0)
        String.format(Locale.US, "Download finished: %.2f Mbps", avgMbps)
        return avgMbps
    }

    private suspend fun uploadSpeed(scope: CoroutineScope): Double {
        val service = NetworkHelper.getUnsafeOkHttpClient()
        val chunkSize = 1024 * 1024
        // One 1 MiB buffer is built once and shared by all four upload workers. Each byte is its
        // index truncated to a byte, so the values repeat every 256.
        val chunk = ByteArray(chunkSize) { it.toByte() }
        // A media type that fails to parse becomes null rather than aborting the upload.
        val contentType = try {
            "application/octet-stream".toMediaType()
        } catch (_: IllegalArgumentException) {
            null
        }

        val startTime = System.currentTimeMillis()
        val byteCounter = Ref.LongRef()
        // Shared by the workers and the progress monitor.
        val lock = Any()

        val jobs = (1..4).map {
            scope.launch(block = UploadWorker(startTime, chunk, contentType, url, service, lock, byteCounter))
        }

        val monitor = scope.launch(Dispatchers.Main, block = SpeedMonitor(startTime, lock, activity, byteCounter, 1))

        jobs.forEach { it.join() }
        monitor.cancel()

        val totalElapsed = ((System.currentTimeMillis() - startTime) / 1000.0).coerceAtLeast(0.1)
        val avgMbps = ((byteCounter.element * 8) / (totalElapsed * 1_000_000.0)).coerceAtMost(1000.0)
        String.format(Locale.US, "Upload finished: %.2f Mbps", avgMbps)
        return avgMbps
    }
}

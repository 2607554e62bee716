package unnamed

import app.fenvarex.player.SpeedTestActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Shows the running speed of a transfer phase (kind 0 download, else upload) on the dial and the
 * results row twice a second, until the phase cancels it. Runs on the main thread.
 */
class SpeedMonitor(
    private val startTime: Long,
    private val lock: Any,
    private val activity: SpeedTestActivity,
    private val counter: Ref.LongRef,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(500)
            val bytes = synchronized(lock) { counter.element }
            val seconds = ((System.currentTimeMillis() - startTime) / 1000.0).coerceAtLeast(0.1)
            val mbps = (bytes * 8 / (seconds * 1_000_000.0)).coerceAtMost(1000.0)
            activity.speedometerView.setSpeedAnimated(mbps)
            if (kind == 0) activity.downloadMbps = mbps else activity.uploadMbps = mbps
            activity.refreshResults()
        }
    }
}

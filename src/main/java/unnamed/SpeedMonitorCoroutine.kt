package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * PlaybackErrorHandler.delayThen's retry job: waits delayMillis (none for zero or less), then runs
 * the block (ButtonAction kind 22, which clears the handler's retryJob and runs the retry guarded).
 * A cancelled job never runs the block. handler and completion stay unused.
 */
class SpeedMonitorCoroutine(
    private val delayMillis: Long,
    handler: PlaybackErrorHandler,
    private val block: () -> Any?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        block()
    }
}

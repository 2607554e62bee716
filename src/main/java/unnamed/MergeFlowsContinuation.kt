package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Collects one of the merged flows into the shared channel and closes the
 * channel once the last flow has finished.
 */
class MergeFlowsContinuation(
    val flows: Array<out Flow<Any?>>,
    val index: Int,
    val remaining: AtomicInteger,
    val channel: SendChannel<IndexedValue<Any?>>
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { value ->
                channel.send(IndexedValue(index, value))
            }
        } finally {
            // The finally block counts a flow as done even when it fails or is cancelled, so the
            // channel closes only after the last flow ends.
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}

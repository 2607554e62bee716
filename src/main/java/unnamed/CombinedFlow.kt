package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the latest values of all [flows]; [mode] selects the transform.
 */
class CombinedFlow(
    val flows: Array<out Flow<Any?>>,
    val mode: Byte
) : Flow<Any?> {
    /**
     * combine emits only after every flow has emitted once; each emission lists the latest values
     * in flow order.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0.toByte() -> combine(*flows) { values -> values.toList() }.collect(collector)
            else -> combine(*flows) { values -> values.toList() }.collect(collector)
        }
    }
}

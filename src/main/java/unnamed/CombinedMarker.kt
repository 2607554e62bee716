package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The multiview tiles' flows combined (kind 0, MultiViewController.stateFlow): each time one tile's
 * value changes, the list of every tile's latest value, in tile order.
 */
class CombinedMarker(private val flows: Array<Flow<*>>, private val kind: Byte) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        combine(flows.toList()) { it.toList() }.collect(collector)
    }
}

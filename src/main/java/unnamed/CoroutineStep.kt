/*
 * A Flow that collects the wrapped SharedFlow through a SuspendSwitchFunction built around the
 * downstream collector. The SuspendSwitchFunction's number comes from kind: kinds 0–2 pass kind +
 * 1, kinds 3–11 pass kind + 2, and any other kind passes 15. For example, kind 4 collects with 6.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class CoroutineStep(
    val flow: SharedFlow<Any?>,
    val kind: Byte,
) : Flow<Any?> {
    /**
     * @see [kotlinx.coroutines.flow.Flow.collect]
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collecting a SharedFlow never completes normally, so this call suspends until the
        // coroutine is cancelled or a collector throws.
        when (kind.toInt()) {
            0 -> flow.collect(SuspendSwitchFunction(collector, 1))
            1 -> flow.collect(SuspendSwitchFunction(collector, 2))
            2 -> flow.collect(SuspendSwitchFunction(collector, 3))
            3 -> flow.collect(SuspendSwitchFunction(collector, 5))
            4 -> flow.collect(SuspendSwitchFunction(collector, 6))
            5 -> flow.collect(SuspendSwitchFunction(collector, 7))
            6 -> flow.collect(SuspendSwitchFunction(collector, 8))
            7 -> flow.collect(SuspendSwitchFunction(collector, 9))
            8 -> flow.collect(SuspendSwitchFunction(collector, 10))
            9 -> flow.collect(SuspendSwitchFunction(collector, 11))
            10 -> flow.collect(SuspendSwitchFunction(collector, 12))
            11 -> flow.collect(SuspendSwitchFunction(collector, 13))
            else -> flow.collect(SuspendSwitchFunction(collector, 15))
        }
    }
}

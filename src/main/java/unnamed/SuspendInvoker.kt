/*
 * Adapts a payload of one of four types to a Converter collector, with the kind byte naming the
 * payload's type. Kinds 0, 1 and 2 cast the payload and invoke it with a SuspendSwitchFunction
 * wrapping the collector, using codes 0, 4 and 14 respectively. Any other kind hands the payload a
 * ContextCollector bound to the current coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SuspendInvoker(val payload: Any?, val kind: Byte) :
    Marker2 {

    override suspend fun invoke(collector: Converter) {
        when (kind.toInt()) {
            0 -> {
                // A payload whose type doesn't match its kind fails this cast with
                // ClassCastException.
                val receiver = payload as Marker2
                receiver.invoke(SuspendSwitchFunction(collector, 0))
            }
            1 -> {
                val receiver = payload as CollectorSource
                receiver.invoke(SuspendSwitchFunction(collector, 4))
            }
            2 -> {
                val receiver = payload as CoroutineStep
                receiver.invoke(SuspendSwitchFunction(collector, 14))
            }
            else -> {
                // The collector is bound to the caller's context and released once collection ends
                val scopedCollector = ContextCollector(collector, coroutineContext)
                try {
                    (payload as CollectorBlock).invoke(scopedCollector)
                } finally {
                    // Runs in finally, so the wrapper is released even when the block throws or is
                    // cancelled.
                    scopedCollector.release()
                }
            }
        }
    }
}

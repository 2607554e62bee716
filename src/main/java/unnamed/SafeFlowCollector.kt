/*
 * Wraps a downstream collector in one of two modes chosen by kind, with state shared through a
 * Ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(private val kind: Byte, private val delegate: FlowCollector<T>, private val state: Ref.ObjectRef<Any?>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (kind.toInt() == 0) {
            val last = state.element
            // Mode 0 drops consecutive equal values. The sentinel marks that nothing has been
            // emitted yet, so the first value always passes, even when it is null.
            if (last === SentinelValues.NULL_VALUE || last != value) {
                state.element = value
                delegate.emit(value)
            }
        } else {
            try {
                delegate.emit(value)
            } catch (e: Throwable) {
                // In the other mode, the downstream exception is stored in state before it is
                // rethrown.
                state.element = e
                throw e
            }
        }
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(private val kind: Byte, private val delegate: FlowCollector<T>, private val state: AwaitHolder) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (kind.toInt() == 0) {
            val last = state.lastValue
            // Passes a value on only when it differs from the last one; the NULL_VALUE sentinel
            // lets the first value through.
            if (last === SentinelValues.NULL_VALUE || last != value) {
                state.lastValue = value
                delegate.emit(value)
            }
        } else {
            try {
                delegate.emit(value)
            } catch (e: Throwable) {
                // Records the failure before rethrowing it.
                state.lastValue = e
                throw e
            }
        }
    }
}

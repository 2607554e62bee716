package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the result of a suspending transform of each value to the given collector.
 */
class SuspendCollector<T, R>(
    val transform: suspend (T) -> R
) {
    suspend fun invoke(collector: FlowCollector<R>, value: T) {
        // transform runs first; if it throws, nothing is emitted.
        collector.emit(transform(value))
    }
}

/*
 * Runs a CollectTask as an async child of the caller's scope, then clears the flag and suspends
 * until the task's result is ready, which it returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

class CollectorCoroutine(
    private val scope: BooleanFlag,
    private val repository: GridColumnConfig,
    private val source: StringPair6,
    private val target: ItemKey,
    private val mapper: MutableIntHolder,
    private val filter: ListenableFuture2
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // The task starts running right away, before the flag is cleared.
        val deferred = coroutineScope.async(
            start = CoroutineStart.UNDISPATCHED,
            block = CollectTask(repository, source, target, scope, mapper, filter, 0)
        )
        // With UNDISPATCHED, this line runs only after the task first suspends or completes, so
        // that first stretch of the task still sees the old value.
        scope.value = false
        val result = deferred.await()
        return result
    }
}

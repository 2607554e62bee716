package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The block ScopedLifecycleObserver launches at its start event: it runs [block] in a child scope
 * while holding [mutex], so a new run waits until the previous one has finished.
 */
class GuardedBlock(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.withLock {
            coroutineScope(block)
        }
    }
}

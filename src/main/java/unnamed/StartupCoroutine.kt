/*
 * Runs one of a fragment's collectors, chosen by a byte mode, and StartupCoroutine wraps that call
 * as a suspend function object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun CollectionFragment.runCollector(mode:Byte) {
    // 0 collects state, 1 collects events, and any other value runs a lifecycle-bound handler.
    when (mode.toInt()) {
        0 -> collectState()
        1 -> collectEvents()
        else -> AppUtils.repeatOnLifecycle2(standingsBadge, CollectionEventHandler(this, null, 1))
    }
}

/** Launches runCollector with its mode; completion stays unused. */
class StartupCoroutine(
    private val fragment: CollectionFragment,
    completion: Continuation<Any?>?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runCollector(mode)
    }
}

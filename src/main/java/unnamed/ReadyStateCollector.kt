/*
 * Chooses by kind: 0 runs owner.observeEvents, 1 runs owner.observeUpdates, and every other value
 * gives owner.p() and a fresh ReadyStateAction to th1.A.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadyStateCollector(
    val owner: MediaGridFragment,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.observeEvents()
            1 -> owner.observeUpdates()
            else -> th1.A(owner.p(), ReadyStateAction(owner, null, 1))
        }
    }
}

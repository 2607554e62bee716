/*
 * Dispatches on kind: 0 calls owner.collectEvents, 1 calls owner.collectUpdates, and any other
 * value passes owner.p() and a new ObserverAction to th1.A.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserverLoop(
    val owner: CollectionDetailFragment,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.collectEvents()
            1 -> owner.collectUpdates()
            else -> th1.A(owner.p(), ObserverAction(owner, null, 1))
        }
    }
}

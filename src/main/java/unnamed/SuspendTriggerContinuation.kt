/*
 * Both kinds call viewModel.search with identical arguments, so kind has no effect on the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTriggerContinuation(val viewModel: SearchViewModel2, val kind: Byte) {

    suspend operator fun invoke(receiver: CoroutineScope) {
        when (kind.toInt()) {
            0 -> viewModel.search(1, "", true)
            else -> viewModel.search(1, "", true)
        }
    }

}

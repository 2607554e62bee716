package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity
import app.fenvarex.player.ui.sports.gamedetail.GameDetailUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Collects the view model state of [activity]. Variant 0 collects the state flow into the
 * activity's bindContent, variant 1 runs variant 0 while the activity is at least started.
 */
class GameDetailStateCollector(
    val activity: GameDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant.toInt() == 0) {
            // The state flow never completes: collection ends when the scope is cancelled.
            activity.viewModel.stateHolder.collect(FlowCollector<Any?> { activity.bindContent(it as GameDetailUiState) })
        } else {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED, GameDetailStateCollector(activity, null, 0))
        }
    }
}

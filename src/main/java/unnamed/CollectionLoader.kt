/*
 * Runs one of two start-up jobs for a CollectionDetailActivity, chosen by kind. Kind 0 collects
 * the view model's state through a wrapped CoroutineStep into a BrowseActionHandler. Any other
 * kind passes a HeroBindingTask to AppUtils.repeatWhenNotDestroyed.
 */
package unnamed

import app.fenvarex.player.ui.collections.CollectionDetailActivity
import kotlinx.coroutines.CoroutineScope

class CollectionLoader(
    val activity: CollectionDetailActivity,
    val kind: Byte,
) {
    /**
     * Set before the job starts, so a second run call on the same instance does nothing.
     */
    var started = false

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> { if (!started) {
                started = true
                val defaultIndex = CollectionDetailActivity.DEFAULT_INDEX
                val state = activity.viewModel.state
                val flow = LeagueScheduleUtils.ensureWrapped(CoroutineStep(state, 0))
                val handler = BrowseActionHandler(activity, 0)
                flow.collect(handler)
            } }
            else -> { if (!started) {
                started = true
                val lifecycle = activity.lifecycle
                val block = HeroBindingTask(activity, null, 2)
                AppUtils.repeatWhenNotDestroyed(lifecycle, block)
            } }
        }
    }
}

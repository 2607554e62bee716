package unnamed

import android.view.View
import android.widget.LinearLayout
import app.fenvarex.player.R
import app.fenvarex.player.ui.media.MediaBrowseActivity
import kotlinx.coroutines.CoroutineScope

class BrowseSetupCoroutine(
    private val activity: MediaBrowseActivity,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * collect suspends for as long as its flow runs, so Unit is returned only after collection
     * ends.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                // Selector and updater indices are paired: 4 goes with 0 here, and 5 with 2
                // through 12 with 9 below, skipping updater 1.
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 4)).collect(MediaBrowseViewUpdater(activity, 0))
            }
            1 -> {
                activity.getViewModel().events.collect(MediaBrowseViewUpdater(activity, 1))
            }
            2 -> {
                val div: LinearLayout = activity.toolbarPillsContainer
                // findViewById returns null when the layout has no view with this id.
                val shim = activity.findViewById<View>(R.id.toolbar_shimmer)
                ToolbarPills(div, shim).bind(activity.getViewModel().uiState)
            }
            3 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 5)).collect(MediaBrowseViewUpdater(activity, 2))
            }
            4 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 6)).collect(MediaBrowseViewUpdater(activity, 3))
            }
            5 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 7)).collect(MediaBrowseViewUpdater(activity, 4))
            }
            6 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 8)).collect(MediaBrowseViewUpdater(activity, 5))
            }
            7 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 9)).collect(MediaBrowseViewUpdater(activity, 6))
            }
            8 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 10)).collect(MediaBrowseViewUpdater(activity, 7))
            }
            9 -> {
                // Only this selector is wrapped in a SuspendInvoker before being collected.
                Flow2.of(SuspendInvoker(SelectorFlow(activity.getViewModel().uiState, 11), 2)).collect(MediaBrowseViewUpdater(activity, 8))
            }
            10 -> {
                Flow2.of(SelectorFlow(activity.getViewModel().uiState, 12)).collect(MediaBrowseViewUpdater(activity, 9))
            }
            else -> {
                // Every index not listed above, including negatives, ends up here.
                LifecycleTasks.runWhenActive(activity.lifecycle, HeroBindingTask(activity, 9))
            }
        }
        return Unit
    }
}

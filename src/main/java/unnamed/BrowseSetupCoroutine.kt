/*
 * Ties a media browse screen to its view model. Indexes 0 to 10 each collect one stream and pass
 * its values to a MediaBrowseViewUpdater with its own number. Any other index is the entry point
 * that starts them all. Most streams come from select, one per slice of the UI state. Index 1
 * takes the view model's events instead, and index 2 sets the toolbar views itself. For indexes 3
 * to 10, the slice is the index plus 2 and the updater number is the index minus 1, so index 7
 * pairs slice 9 with updater 6.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.R
import app.fenvarex.player.ui.media.MediaBrowseActivity
import app.fenvarex.player.ui.media.MediaUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BrowseSetupCoroutine(
    private val activity: MediaBrowseActivity,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> {
                // Slice 4 is true only for loaded content that has no media and no page loading,
                // so an empty list that is still waiting on more pages does not count as empty.
                select(4).collect(MediaBrowseViewUpdater(activity, 0))
            }
            1 -> {
                // Events do not go through distinctUntilChanged, so two equal events in a row both
                // reach updater 1.
                activity.getViewModel().events.collect(MediaBrowseViewUpdater(activity, 1))
            }
            2 -> {
                val div: LinearLayout = activity.toolbarPillsContainer
                // The shimmer view may be missing from the layout, which is why the line below
                // uses a safe call.
                val shim = activity.findViewById<View>(R.id.toolbar_shimmer)
                activity.getViewModel().uiState.map { it is MediaUiState.InitialLoading }.distinctUntilChanged().collect { loading ->
                    // The pills show once the first content or error has come; the shimmer stands in until then.
                    div.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                    shim?.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
            3 -> {
                select(5).collect(MediaBrowseViewUpdater(activity, 2))
            }
            4 -> {
                select(6).collect(MediaBrowseViewUpdater(activity, 3))
            }
            5 -> {
                select(7).collect(MediaBrowseViewUpdater(activity, 4))
            }
            6 -> {
                select(8).collect(MediaBrowseViewUpdater(activity, 5))
            }
            7 -> {
                select(9).collect(MediaBrowseViewUpdater(activity, 6))
            }
            8 -> {
                select(10).collect(MediaBrowseViewUpdater(activity, 7))
            }
            9 -> {
                select(11).collect(MediaBrowseViewUpdater(activity, 8))
            }
            10 -> {
                select(12).collect(MediaBrowseViewUpdater(activity, 9))
            }
            else -> {
                // Every index not listed above, including negatives, ends up here.
                // Kinds 0 to 10 run side by side while the screen is started, and stop when it stops.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each child is a new instance with a kind from 0 to 10, so none of them comes
                    // back into this branch. All are launched in the repeat block's scope and are
                    // cancelled together when it ends.
                    for (kind in 0..10) launch { BrowseSetupCoroutine(activity, kind.toByte()).invoke(this) }
                }
            }
        }
        return Unit
    }

    /** The slice of the screen state that the updater of the same pairing shows, repeated only on change. */
    private fun select(slice: Int): Flow<Any?> = activity.getViewModel().uiState.map { state ->
        val content = state as? MediaUiState.Content
        // Any state other than Content gives false, an empty list, null (slices 8 and 10) or 0.
        // Only slice 6 reads the state directly.
        when (slice) {
            4 -> content != null && content.media.isEmpty() && !content.isLoadingMore
            5 -> content?.isLoadingMore == true
            6 -> state is MediaUiState.InitialLoading
            7 -> content?.categories.orEmpty()
            8 -> content?.currentCategory
            9 -> content?.genres.orEmpty()
            10 -> content?.currentGenre
            11 -> content != null && content.genres.isNotEmpty()
            else -> content?.totalItemCount ?: 0
        }
    }.distinctUntilChanged()
}

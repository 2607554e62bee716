/*
 * Shows a collection as rows, driven by a view model shared with the host activity. Once the view
 * exists it collects the view model's state for the view's lifetime and, when the arguments carry
 * a collection id, asks the view model to select that collection.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionFragment : LeanbackRowsFragment() {

    val viewModel: CollectionViewModel by activityViewModels()

    init {
        isSelectionPending = true
        isTransitionRunning = true
        alignmentEnabled = false
        isRowsReady = true
        useWindowOffset = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener = TextSettings(this)

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again for a new view.
        viewLifecycleOwner.lifecycleScope.launch { collectState() }

        // A missing arguments bundle and a missing key both give -1, so no select event is sent in
        // either case.
        val collectionId = arguments?.getInt("collection_id", -1) ?: -1
        if (collectionId != -1) {
            viewModel.send(CollectionSelectEvent(collectionId))
        }
    }

    suspend fun collectState() {
        viewModel.state.collect { state ->
            BrowseActionHandler(this, state)
        }
    }

    suspend fun collectEvents() {
        viewModel.events.collectLatest { event ->
            PlayerListener()
        }
        error("SharedFlow never completes, this call should never return.")
    }
}

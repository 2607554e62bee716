/*
 * Shows search results as rows and reacts to the search view model: while the view is started it
 * collects two event streams, turning them into navigation, a category dialog or an activity
 * restart, and it asks for more results near a row's end.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ViewModelFragment : LeanbackRowsFragment() {
    init {
        useWindowOffset = true
        this.isSelectionPending = true
    }

    val viewModel: SearchViewModel2 by viewModels()
    val savedResults = LinkedHashMap<Any?, Any?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rowsHelper = RowsHelper(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view lifecycle drops below STARTED and
            // launched again on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectState() }
                launch { collectSharedEvents() }
            }
        }
        viewModel.handleEvent(SearchUiEvent.OnOpened)
    }

    override fun onItemSelected(playbackSpec: PlaybackSpec?, index: Int, rowIndex: Int) {
        // For example, rowIndex 40 and index 30 leave 10, which is at most 12, so NearEnd is sent;
        // each such selection sends it again.
        val remaining = rowIndex - index
        if (remaining <= 12) {
            viewModel.handleEvent(SearchUiEvent.NearEnd)
        }
    }

    suspend fun collectState() {
        // Each event is handled before the next is collected; findNavController throws if the
        // fragment isn't in a navigation host.
        viewModel.events.flow.collect { event ->
            when (event) {
                is SearchEvent.Navigate -> {
                    findNavController().navigate(event.route)
                }

                is SearchEvent.OpenCategoryDialog -> {
                    CategoryDialogFragment.showIfMissing(childFragmentManager)
                }

                is SearchEvent.OpenDetails -> {
                    findNavController().navigate(
                        SearchFragmentDirections.`actionSearchFragmentToDetailsFragment`(
                            event.contentId
                        )
                    )
                }

                is SearchEvent.OpenFlatternPlayer -> {
                    findNavController().navigate(
                        SearchFragmentDirections.`actionSearchFragmentToVideoFragment`(
                            event.contentId
                        )
                    )
                }

                is SearchEvent.OpenHome -> {
                    // finishAffinity is called first when shelf is set; navigation to home still
                    // runs after it.
                    if (event.shelf) {
                        activity?.finishAffinity()
                    }
                    findNavController().navigate(
                        SearchFragmentDirections.`actionSearchFragmentToHomeFragment`(
                            title = event.title
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    suspend fun collectSharedEvents() {
        // collectLatest cancels handling of an event when a newer one arrives.
        viewModel.sharedEvent.collectLatest { event ->
            if (event is ViewEvent.ThemeChangedEvent) {
                activity?.recreate()
            }
        }
        // Runs only if collection returns, turning a completed flow into an error instead of a
        // silent stop.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}

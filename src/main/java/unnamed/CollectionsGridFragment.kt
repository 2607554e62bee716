/*
 * Shows collections in a pull-to-refresh grid and drives them through the activity-scoped
 * SearchViewModel. Refreshing, the first view creation and taps on an item each send an event to
 * the view model. Once the view exists, two coroutines tied to the view lifecycle run: one mirrors
 * the loading flag from uiState into the spinner and into isLoading, the other stops the spinner
 * on any event. View references are dropped in onDestroyView, because the fragment can outlive its
 * view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fenvarex.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionsGridFragment : Fragment() {
    var swipeRefresh: SwipeRefreshLayout? = null
    var collectionsGrid: RecyclerView? = null

    /**
     * activityViewModels gives every fragment of the same activity one shared instance.
     */
    val viewModel: SearchViewModel by activityViewModels()

    lateinit var collectionsAdapter: CollectionsStreamAdapter
    var gridLayoutManager: GridLayoutManager? = null
    var scrollListener: GridScrollListener? = null
    var collections: List<Any?> = emptyList()
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_collections_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        collectionsGrid = view.findViewById(R.id.collections_grid)

        // Setup swipe refresh
        swipeRefresh?.apply {
            // The lambda becomes the SwipeRefreshLayout.OnRefreshListener passed below.
            val onRefresh: () -> Unit = {
                viewModel.handleEvent(SearchEvent.LoadCollections)
            }
            setColorSchemeColors(requireContext().getColor(R.color.cornflower_blue))
            setProgressBackgroundColorSchemeColor(requireContext().getColor(R.color.background))
            setOnRefreshListener(onRefresh)
        }

        // Setup adapter
        collectionsAdapter = CollectionsStreamAdapter { collection ->
            viewModel.handleEvent(SearchEvent.OpenCollection(collection))
        }

        // Calculate grid columns
        val spanCount = UiHelper.calculateGridColumns(resources, 0, 30)

        // Setup RecyclerView with GridLayoutManager
        collectionsGrid?.apply {
            gridLayoutManager = GridLayoutManager(context, spanCount)
            layoutManager = gridLayoutManager
            adapter = collectionsAdapter

            // Scroll listener for the grid
            val listener = GridScrollListener(this@CollectionsGridFragment)
            scrollListener = listener
            addOnScrollListener(listener)

            // Setup helper for handling grid column updates
            UiHelper.setupGridColumns(this)
        }

        // Observe view model
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends until its flow ends, so the two run as separate children;
            // called one after the other, the second would never start.
            launch { observeViewModel() }
            launch { collectEvents() }
        }

        // Runs on every view creation, so returning from the back stack loads again.
        viewModel.handleEvent(SearchEvent.LoadCollections)
    }

    suspend fun observeViewModel() {
        viewModel.uiState.collect { state ->
            isLoading = state.isLoading
            swipeRefresh?.isRefreshing = state.isLoading
        }
    }

    suspend fun collectEvents() {
        viewModel.events.collectLatest {
            // Every event stops the spinner, whatever its type.
            swipeRefresh?.isRefreshing = false
        }
        // Reached only if events completes, which then fails the coroutine with
        // IllegalStateException.
        error("SharedFlow never completes, this call should never return.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooking the listener and adapter keeps the grid from referencing this fragment after
        // its view is gone.
        scrollListener?.let { collectionsGrid?.removeOnScrollListener(it) }
        scrollListener = null
        collectionsGrid?.adapter = null
        collectionsGrid = null
        swipeRefresh = null
        gridLayoutManager = null
    }
}

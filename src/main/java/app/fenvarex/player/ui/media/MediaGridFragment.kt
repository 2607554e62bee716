/*
 * Renders a paginated media grid from an activity-scoped view model and sends user actions back to
 * it. setupRecyclerView stacks a top-10 header adapter over the grid adapter in one ConcatAdapter,
 * then observeViewModel collects state and one-shot events while the view is at least STARTED.
 * Content states feed both adapters. A ScrollToTop event sets a flag that the next changed list
 * submission consumes after diffing. Scrolling down near the end sends LoadMore, resuming requests
 * fresh watch progress, and view references are dropped in onDestroyView.
 */
package app.fenvarex.player.ui.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.getStableId
import app.fenvarex.player.ui.common.MediaContextMenu
import app.fenvarex.player.ui.common.MediaContextMenuPresets
import app.fenvarex.player.ui.common.MobileGridUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment displaying a paginated grid of media.
 *
 * Data and loading are driven by [MediaBrowseViewModel]; this class is only
 * responsible for rendering [MediaUiState], forwarding user actions, and
 * consuming [MediaUiEvent] side-effects against Android-specific APIs.
 */
class MediaGridFragment : Fragment() {

    /**
     * A missing argument falls back to "MOVIES"; an argument that is not a MediaType constant name
     * makes valueOf throw when the property is first read.
     */
    private val mediaType: MediaType by lazy {
        MediaType.valueOf(arguments?.getString("media_type") ?: "MOVIES")
    }
    /**
     * The instance lives in the host activity's ViewModelStore, and the factory is only consulted
     * when that store has none yet.
     */
    private val viewModel: MediaBrowseViewModel by activityViewModels {
        MediaBrowseViewModelFactory(mediaType) { activity }
    }

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Both adapters are created in setupRecyclerView, which runs before observeViewModel because
     * event handling and the span lookup read them.
     */
    private lateinit var top10Adapter: Top10HeaderAdapter
    private lateinit var mediaAdapter: MediaGridAdapter
    /**
     * Stable ids of the last list submitted with the scroll callback, compared in renderContent to
     * detect an unchanged set of items.
     */
    private var previousMediaIds: List<Int> = emptyList()

    /**
     * Set by scrollToTop and cleared inside the submitList commit callback once the scroll has
     * been applied.
     */
    private var pendingScrollToTop = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_media_grid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.media_grid)

        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()

        // Sent on every view creation, including when the view is rebuilt for an existing
        // fragment.
        viewModel.onAction(MediaUserAction.LoadInitial)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshWatchProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener and the ConcatAdapter are detached first, so the adapters, which outlive
        // the view as fields, no longer hold the destroyed RecyclerView.
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefresh = null
        layoutManager = null
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeState() }
                launch { observeEvents() }
            }
        }
    }

    private suspend fun observeState() {
        viewModel.uiState.collectLatest { state ->
            when (state) {
                is MediaUiState.InitialLoading -> {
                    // No spinner for initial load
                }
                is MediaUiState.Content -> renderContent(state)
                is MediaUiState.Error -> {
                    // Only the refresh indicator is stopped, so the grid keeps showing its last
                    // list under the error toast.
                    swipeRefresh?.isRefreshing = false
                    showToast(state.message)
                }
            }
        }
    }

    private suspend fun observeEvents() {
        // Plain collect processes every event in arrival order; WatchlistChanged patches a single
        // row instead of resubmitting the list.
        viewModel.events.collect { event ->
            when (event) {
                is MediaUiEvent.NavigateToDetail -> navigateToDetail(event.item)
                is MediaUiEvent.ShowToast -> showToast(event.message)
                is MediaUiEvent.ScrollToTop -> scrollToTop()
                // Not handled by this fragment
                is MediaUiEvent.ResetCategoryToAll -> {}
                is MediaUiEvent.SearchCleared -> {}
                is MediaUiEvent.WatchlistChanged -> mediaAdapter.updateItemWatchlist(event.itemId, event.isOnWatchlist)
            }
        }
    }

    /**
     * The header is always updated, but the grid list is held back while a further page loads.
     * Example: previous ids [3,7] and new ids [3,7] resubmit without the callback. New ids [3,7,9]
     * submit with the callback and become the stored ids.
     */
    private fun renderContent(state: MediaUiState.Content) {
        swipeRefresh?.isRefreshing = false
        top10Adapter.setData(state.showTop10, state.popularMedia)

        // Keep the current rows while more items are loading.
        if (state.isLoadingMore && state.media.isNotEmpty()) {
            return
        }
        val newIds = state.media.map { it.getStableId() }
        // The non-empty check sends a first or empty list through the callback path, so a pending
        // scroll is not lost.
        if (newIds == previousMediaIds && previousMediaIds.isNotEmpty()) {
            mediaAdapter.submitList(state.media.toList())
            return
        }
        // The Runnable runs after the adapter commits the new list, so position 0 refers to the
        // new rows rather than the old ones.
        mediaAdapter.submitList(state.media.toList(), Runnable {
            if (pendingScrollToTop) {
                pendingScrollToTop = false
                recyclerView?.scrollToPosition(0)
            }
        })
        previousMediaIds = newIds
    }

    private fun scrollToTop() {
        // Clearing the stored ids makes the next Content state take the callback path even if its
        // ids match, so the scroll is honoured.
        previousMediaIds = emptyList()
        pendingScrollToTop = true
    }

    private fun setupSwipeRefresh() {
        swipeRefresh?.let {
            MobileGridUtils.configureSwipeRefresh(it, this) {
                viewModel.onAction(MediaUserAction.Refresh)
            }
        }
    }

    private fun setupRecyclerView() {
        val onItemClick: (BrowsableMedia) -> Unit = { item ->
            viewModel.onAction(MediaUserAction.ClickItem(item))
        }
        // Only the watchlist callback is wired. It turns into ToggleWatchlist, and the resulting
        // WatchlistChanged event is handled in observeEvents.
        val onItemLongClick: (BrowsableMedia) -> Unit = { item ->
            activity?.let { activity ->
                MediaContextMenu.show(
                    activity,
                    item,
                    MediaContextMenuPresets.browseGrid(),
                    MediaContextMenu.Callbacks(
                        onWatchlistChanged = { viewModel.onAction(MediaUserAction.ToggleWatchlist(item)) },
                    )
                )
            }
        }

        top10Adapter = Top10HeaderAdapter(onItemClick, onItemLongClick)
        mediaAdapter = MediaGridAdapter(onItemClick, onItemLongClick)

        val columns = calculateSpanCount()
        recyclerView?.let { rv ->
            val glm = GridLayoutManager(rv.context, columns)
            layoutManager = glm
            rv.layoutManager = glm

            // Header rows span the full width
            glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions index the concatenated list, so header rows come first and take
                    // the full width. Example: with 1 header row and 3 columns, position 0 spans 3
                    // and position 1 spans 1. spanCount is read on every call, so later column
                    // changes are followed.
                    return if (position < top10Adapter.itemCount) glm.spanCount else 1
                }
            }

            rv.adapter = ConcatAdapter(top10Adapter, mediaAdapter)

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Upward and purely horizontal scrolls never trigger paging.
                    if (dy <= 0) return
                    val manager = layoutManager ?: return
                    // itemCount includes header rows. With 40 items and a threshold of 12,
                    // LoadMore is sent once the last visible position reaches 28, and again on
                    // every further downward scroll event in that zone.
                    val totalItems = manager.itemCount
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    if (lastVisibleItem >= totalItems - PAGINATION_THRESHOLD_ITEMS) {
                        viewModel.onAction(MediaUserAction.LoadMore)
                    }
                }
            }.also { rv.addOnScrollListener(it) }

            MobileGridUtils.configureAdaptiveSpanCount(rv)
        }
    }

    private fun calculateSpanCount(): Int {
        return MobileGridUtils.calculateSpanCount(resources)
    }

    /**
     * Does nothing when the host activity is not a MediaBrowseActivity.
     */
    private fun navigateToDetail(item: BrowsableMedia) {
        (activity as? MediaBrowseActivity)?.navigateToDetail(item)
    }

    private fun showToast(message: String) {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { FenvarexToast.show(it, message) }
    }

    companion object {
        /**
         * Minimum number of remaining items before the end of the list that triggers loading
         * the next page.
         */
        private const val PAGINATION_THRESHOLD_ITEMS = 12
    }
}

/*
 * Shows browsable collections in a grid that loads more items as the user scrolls down and
 * refreshes on swipe, passing each user action to an activity-scoped ViewModel as a
 * CollectionsUserAction. While the view is at least STARTED, three coroutines collect the
 * ViewModel's UI state, its one-off events and the bookmark id stream. State is rendered into the
 * adapter, events navigate, show a toast or scroll, and bookmark changes rebind every row. A
 * ScrollToTop event only sets a flag and forgets the previous id list, so the scroll happens after
 * the next submitted list has been applied.
 */
package app.fenvarex.player.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.R
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.ui.common.MobileGridUtils

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Grid fragment for displaying browsable collections, with swipe-to-refresh and pagination.
 */
class CollectionsGridFragment : Fragment() {

    companion object {
        /**
         * Number of items from the end of the list at which a downward scroll asks for the next
         * page, as used by the listener in setupRecyclerView.
         */
        private const val PAGINATION_THRESHOLD_ITEMS = 12
    }

    /**
     * View references exist only between onViewCreated and onDestroyView, so they are nullable and
     * every use goes through a safe call.
     */
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Scoped to the host activity, so the same ViewModel instance and its loaded pages outlive
     * this fragment's view.
     */
    private val viewModel: CollectionsBrowseViewModel by activityViewModels {
        createViewModelFactory()
    }

    private lateinit var collectionsAdapter: CollectionsGridAdapter

    private var layoutManager: GridLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Ids of the last list submitted with the scroll callback; renderContent compares against them
     * to tell a changed list from a repeat of the same ids.
     */
    private var previousCollectionIds: List<Int> = emptyList()
    /**
     * Set by scrollToTop and consumed once by applyPendingScrollToTop after a list update has been
     * applied.
     */
    private var pendingScrollToTop = false

    // ─── ViewModel Setup ───

    private fun createViewModelFactory(): CollectionsBrowseViewModelFactory {
        return CollectionsBrowseViewModelFactory { activity }
    }

    // ─── Fragment Lifecycle ───

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_collections_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.collections_grid)

        // Order matters: setupRecyclerView creates the lateinit adapter before observeViewModel
        // starts collectors that call into collectionsAdapter.
        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()

        // Load collections
        viewModel.onAction(CollectionsUserAction.LoadInitial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the listener, adapter and view references
        // are dropped here to keep the destroyed hierarchy unreachable.
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefresh = null
        layoutManager = null
    }

    // ─── Scroll Helpers ───

    fun isOnFirstColumn(): Boolean = true
    fun isOnFirstRow(): Boolean = true

    // ─── Setup ───

    private fun setupSwipeRefresh() {
        swipeRefresh?.let {
            MobileGridUtils.configureSwipeRefresh(it, this) { onRefreshRequested() }
        }
    }

    private fun setupRecyclerView() {
        collectionsAdapter = CollectionsGridAdapter(
            onItemClick = { onCollectionClicked(it) }
        )

        val spanCount = calculateSpanCount()

        recyclerView?.let { rv ->
            val gridLayoutManager = GridLayoutManager(rv.context, spanCount)
            layoutManager = gridLayoutManager
            rv.layoutManager = gridLayoutManager
            rv.adapter = collectionsAdapter

            // Setup pagination scroll listener
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can approach the end of the list, so upward and
                    // horizontal-only events are ignored.
                    if (dy <= 0) return
                    val lm = layoutManager ?: return
                    val totalItems = lm.itemCount
                    val lastVisibleItem = lm.findLastVisibleItemPosition()
                    // Example: with 40 items, thresholdIndex is 28, so LoadMore is sent once the
                    // last visible position is 28 or higher; with fewer than 12 items it is
                    // negative and any downward scroll sends it. It is sent on every qualifying
                    // scroll event, not once per page.
                    val thresholdIndex = totalItems - PAGINATION_THRESHOLD_ITEMS
                    if (lastVisibleItem >= thresholdIndex) {
                        viewModel.onAction(CollectionsUserAction.LoadMore)
                    }
                }
            }
            scrollListener = listener
            rv.addOnScrollListener(listener)

            MobileGridUtils.configureAdaptiveSpanCount(rv)
        }
    }

    // ─── Event Handlers ───

    private fun onRefreshRequested() {
        viewModel.onAction(CollectionsUserAction.Refresh)
    }

    private fun onCollectionClicked(collection: BrowsableCollection) {
        viewModel.onAction(CollectionsUserAction.ClickCollection(collection))
    }

    private fun navigateToDetail(collection: BrowsableCollection) {
        (activity as? CollectionsBrowseActivity)?.navigateToCollectionDetail(collection)
    }

    // ─── State Observation ───

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the three child collectors when the view drops below
            // STARTED and relaunches them when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeState() }
                launch { observeEvents() }
                launch { observeBookmarkChanges() }
            }
        }
    }

    private suspend fun observeState() {
        // collectLatest drops handling of an older state when a newer one arrives. InitialLoading
        // leaves the current UI unchanged.
        viewModel.uiState.collectLatest { state ->
            when (state) {
                is CollectionsUiState.InitialLoading -> Unit
                is CollectionsUiState.Content -> renderContent(state)
                is CollectionsUiState.Error -> {
                    swipeRefresh?.isRefreshing = false
                    showToast(state.message)
                }
            }
        }
    }

    private suspend fun observeEvents() {
        // Uses collect rather than collectLatest so every one-off event is handled in order.
        viewModel.events.collect { event ->
            when (event) {
                is CollectionsUiEvent.NavigateToDetail -> navigateToDetail(event.collection)
                is CollectionsUiEvent.ShowToast -> showToast(event.message)
                is CollectionsUiEvent.ScrollToTop -> scrollToTop()
            }
        }
    }

    private suspend fun observeBookmarkChanges() {
        // Kept local, so each relaunch by repeatOnLifecycle starts from an empty set and its first
        // emission rebinds the grid.
        var previousIds: Set<String> = emptySet()
        BookmarkRepositoryImpl.observeIds("collection").distinctUntilChanged()
            .collect { ids ->
                if (ids == previousIds) return@collect
                previousIds = ids
                // A bookmark change can affect any row, so all items are rebound instead of
                // diffed.
                collectionsAdapter.notifyDataSetChanged()
            }
    }

    // ─── Rendering ───

    private fun renderContent(state: CollectionsUiState.Content) {
        // Every Content state stops the refresh spinner and reports its total to the activity
        // before the isLoadingMore check. These steps therefore run even when a non-empty list is
        // skipped while the next page loads.
        swipeRefresh?.isRefreshing = false

        // Report the total item count to the parent activity
        (activity as? CollectionsBrowseActivity)?.onContentLoaded(state.totalItemCount)

        // Skip list updates while more items are loading
        if (state.isLoadingMore && state.collections.isNotEmpty()) return

        val newCollectionIds = state.collections.map { it.id }
        // When the ids equal the last submitted ones, the list is resubmitted so the adapter can
        // diff contents, but without the scroll callback and without updating
        // previousCollectionIds. An empty previous list never counts as a match, so the first
        // render always takes the other branch.
        val shouldForceUpdate = newCollectionIds == previousCollectionIds &&
            previousCollectionIds.isNotEmpty()

        if (shouldForceUpdate) {
            collectionsAdapter.submitList(state.collections.toList())
        } else {
            // The callback runs after the adapter has applied the new list, so position 0 refers
            // to the new content.
            collectionsAdapter.submitList(state.collections.toList()) {
                applyPendingScrollToTop()
            }
            previousCollectionIds = newCollectionIds
        }
    }

    private fun scrollToTop() {
        // Clearing the ids makes the next Content state take the branch with the callback even if
        // its ids are unchanged, so the pending scroll is carried out.
        previousCollectionIds = emptyList()
        pendingScrollToTop = true
    }

    private fun applyPendingScrollToTop() {
        if (!pendingScrollToTop) return
        // Cleared before scrolling so that later list updates do not jump back to the top.
        pendingScrollToTop = false
        recyclerView?.scrollToPosition(0)
    }

    // ─── UI Helpers ───

    private fun calculateSpanCount(): Int {
        return MobileGridUtils.calculateSpanCount(resources)
    }

    private fun showToast(message: String) {
        activity?.let { FenvarexToast.show(it, message) }
    }

    // ─── Search ───

    fun performSearch(query: String) {
        // Search only sends an action; the filtered list arrives through observeState like any
        // other update.
        viewModel.onAction(CollectionsUserAction.Search(query))
    }

    fun clearSearch() {
        viewModel.onAction(CollectionsUserAction.ClearSearch)
    }
}

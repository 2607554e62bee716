/*
 * Shows the movies of one collection in a swipe-to-refresh grid and forwards user actions to a
 * view model shared with the host activity. onViewCreated binds the views, builds the adapter and
 * grid, starts collecting state and events, then asks for the collection whose id came in through
 * newInstance arguments. Content state fills the adapter and reports name, movie count and image
 * to CollectionDetailActivity, which also receives errors and navigation. The adapter is assigned
 * before observing starts, so the collectors can use it; the view fields are cleared in
 * onDestroyView.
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
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.ui.common.MobileGridUtils
import app.fenvarex.player.ui.media.MediaGridAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Grid fragment for displaying movies within a collection.
 */
class CollectionDetailGridFragment : Fragment() {

    /**
     * Scoped to the activity, so the host activity and this fragment see the same state and
     * events.
     */
    private val viewModel: CollectionDetailViewModel by activityViewModels<CollectionDetailViewModel> {
        CollectionDetailViewModelFactory { activity }
    }

    private lateinit var moviesAdapter: MediaGridAdapter
    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    private fun calculateSpanCount(): Int = MobileGridUtils.calculateSpanCount(resources)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_collection_detail_grid, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter and nulling the fields leaves the fragment holding no views after
        // its view is gone; the other methods reach them through safe calls.
        recyclerView?.adapter = null
        recyclerView = null
        swipeRefresh = null
        layoutManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.movies_grid)

        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()

        // Load collection from arguments
        val collectionId = arguments?.getInt(ARG_COLLECTION_ID, -1) ?: -1
        // -1 marks a missing argument, so a fragment built without newInstance loads nothing.
        if (collectionId != -1) {
            viewModel.onAction(CollectionDetailUserAction.LoadCollection(collectionId))
        }
    }

    private fun setupSwipeRefresh() {
        swipeRefresh?.let { refresh ->
            MobileGridUtils.configureSwipeRefresh(refresh, this) {
                // A pull to refresh sends the same LoadCollection action; the spinner keeps
                // running through Loading until Content or Error turns it off.
                val collectionId = arguments?.getInt(ARG_COLLECTION_ID, -1) ?: -1
                if (collectionId != -1) {
                    viewModel.onAction(CollectionDetailUserAction.LoadCollection(collectionId))
                }
            }
        }
    }

    private fun setupRecyclerView() {
        moviesAdapter = MediaGridAdapter(
            onItemClick = { item: BrowsableMedia ->
                viewModel.onAction(CollectionDetailUserAction.ClickMovie(item))
            },
            onItemLongClick = { item: BrowsableMedia ->
                viewModel.onAction(CollectionDetailUserAction.ToggleWatchlist(item))
            },
        )

        val spanCount = calculateSpanCount()
        recyclerView?.apply {
            // The manager is also kept in a field, starting from the resource-based span count
            // before the adaptive helper is attached.
            layoutManager = GridLayoutManager(context, spanCount).also { lm ->
                this@CollectionDetailGridFragment.layoutManager = lm
            }
            adapter = moviesAdapter
            MobileGridUtils.configureAdaptiveSpanCount(this)
        }
    }

    private fun observeViewModel() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view falls below STARTED and restart on return;
            // separate child coroutines keep the endless state flow from blocking event handling.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeState() }
                launch { observeEvents() }
            }
        }
    }

    private suspend fun observeState() {
        // collectLatest cancels handling of an older state once a newer one arrives; Loading
        // changes nothing on screen.
        viewModel.uiState.collectLatest { state ->
            when (state) {
                is CollectionDetailUiState.Loading -> {
                }
                is CollectionDetailUiState.Content -> {
                    swipeRefresh?.isRefreshing = false
                    renderContent(state)
                }
                is CollectionDetailUiState.Error -> {
                    swipeRefresh?.isRefreshing = false
                    // Notify parent activity of error
                    (activity as? CollectionDetailActivity)?.onError(state.message)
                }
            }
        }
    }

    /**
     * The backdrop path is preferred, with the poster path used when the backdrop is null.
     */
    private fun renderContent(state: CollectionDetailUiState.Content) {
        (activity as? CollectionDetailActivity)?.onContentLoaded(
            state.collection.name,
            state.collection.movies.size,
            state.collection.backdropPath ?: state.collection.posterPath,
        )
        // toList hands the adapter a new list instance rather than the collection's own list.
        moviesAdapter.submitList(state.collection.movies.toList())
    }

    private suspend fun observeEvents() {
        // Plain collect handles every event in arrival order, none skipped.
        viewModel.events.collect { event ->
            when (event) {
                is CollectionDetailUiEvent.NavigateToMovie -> {
                    (activity as? CollectionDetailActivity)?.navigateToMovieDetail(event.movie)
                }
                is CollectionDetailUiEvent.ShowToast -> {
                    activity?.let { FenvarexToast.show(it, event.message) }
                }
                is CollectionDetailUiEvent.WatchlistChanged -> {
                    // Updates the watchlist flag of the one movie with this id without
                    // resubmitting the list.
                    moviesAdapter.updateItemWatchlist(event.movieId, event.isOnWatchlist)
                }
            }
        }
    }

    /**
     * Returns true whatever the grid's scroll position.
     */
    fun isOnFirstRow(): Boolean = true

    companion object {
        private const val ARG_COLLECTION_ID = "collection_id"

        /**
         * The id goes into the arguments bundle, which Android restores when it recreates the
         * fragment, so onViewCreated can read it again.
         */
        fun newInstance(collectionId: Int): CollectionDetailGridFragment {
            return CollectionDetailGridFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLLECTION_ID, collectionId)
                }
            }
        }
    }
}

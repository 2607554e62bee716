/*
 * Shows a collection's movies in a grid, loading them through an Activity-scoped ViewModel when
 * the fragment's arguments carry a collection ID. User taps go to the ViewModel as actions. The
 * ViewModel answers through two streams: UI state, which fills the grid and passes header data to
 * the host Activity, and one-off events for navigation, watchlist updates and toasts. Both streams
 * are collected only while the view is at least STARTED. Long-press opens a context menu that
 * toggles the watchlist flag on the grid item directly or opens the movie.
 */
package app.fenvarex.player.ui.collections

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.MediaItem
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.ui.common.MediaContextMenu
import app.fenvarex.player.ui.common.MediaGridScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Grid screen showing the movies in a collection.
 * Provides [CollectionDetailActivity] with name/count/backdrop for its header via callbacks.
 *
 * State is owned by [CollectionDetailViewModel] (scoped to the host Activity); this
 * Fragment observes state/events, renders them, and forwards user intent as
 * [CollectionDetailUserAction].
 */
class CollectionDetailFragment : MediaGridScreen() {

    // Scoped to the host Activity. The factory is given a provider that returns the
    // currently attached host Activity each time it is invoked.
    private val viewModel: CollectionDetailViewModel by activityViewModels {
        CollectionDetailViewModelFactory { activity }
    }

    /**
     * These inherited display flags are set at construction, so they are already in place before
     * any view is created.
     */
    init {
        showTitle = true
        titleAboveRt = true
        showRottenTomatoes = false
        compactRtText = true
        dynamicKeyLine = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps go through the ViewModel, but long-presses stay in the fragment, which opens the
        // context menu.
        setListener(object : Listener {
            override fun onItemClick(media: BrowsableMedia) {
                viewModel.onAction(CollectionDetailUserAction.ClickMovie(media))
            }

            override fun onItemLongPress(media: BrowsableMedia) {
                showContextMenu(media)
            }
        })

        observeViewModel()

        // Load the collection once the listener and observers are in place; the ID comes
        // from the fragment arguments (-1 when absent).
        val collectionId = arguments?.getInt(ARG_COLLECTION_ID, -1) ?: -1
        // An ID of -1, whether passed explicitly or defaulted, sends no load action.
        if (collectionId != -1) {
            viewModel.onAction(CollectionDetailUserAction.LoadCollection(collectionId))
        }
    }

    private fun observeViewModel() {
        // Using the view lifecycle ends collection when the view is destroyed. repeatOnLifecycle
        // cancels both collectors when the view drops below STARTED and relaunches them when it
        // returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector suspends for as long as its flow runs, so they need separate
                // coroutines; called in sequence, the second would never start.
                launch { observeUiState() }
                launch { observeEvents() }
            }
        }
    }

    private suspend fun observeUiState() {
        // collectLatest drops handling of an older state when a newer one arrives. Loading changes
        // nothing, so any grid already shown stays visible.
        viewModel.uiState.collectLatest { state ->
            when (state) {
                is CollectionDetailUiState.Loading -> Unit
                is CollectionDetailUiState.Content -> {
                    // The header image falls back to the poster: a backdrop of null with a poster
                    // path set passes the poster path.
                    setItems(state.collection.movies)
                    (activity as? CollectionDetailActivity)?.onContentLoaded(
                        state.collection.name,
                        state.collection.movies.size,
                        state.collection.backdropPath
                            ?: state.collection.posterPath,
                    )
                }
                is CollectionDetailUiState.Error -> {
                    (activity as? CollectionDetailActivity)?.onError(state.message)
                }
            }
        }
    }

    private suspend fun observeEvents() {
        // Plain collect handles every event in order, so no navigation or toast is skipped by a
        // later event.
        viewModel.events.collect { event ->
            when (event) {
                is CollectionDetailUiEvent.NavigateToMovie -> {
                    (activity as? CollectionDetailActivity)?.navigateToMovieDetail(event.movie)
                }
                is CollectionDetailUiEvent.WatchlistChanged -> {
                    // Updates only the matching grid item's watchlist flag, without resetting the
                    // whole list.
                    updateItemWatchlist(event.movieId, event.isOnWatchlist)
                }
                is CollectionDetailUiEvent.ShowToast -> {
                    // When the fragment is detached, activity is null and the toast is dropped.
                    activity?.let { FenvarexToast.show(it, event.message) }
                }
            }
        }
    }

    /**
     * Show the long-press context menu with a watchlist toggle and a movie-open action.
     */
    private fun showContextMenu(media: BrowsableMedia) {
        // The menu needs an attached Activity; without one nothing is shown.
        val host = activity ?: return
        MediaContextMenu.show(
            activity = host,
            media = media,
            callbacks = MediaContextMenu.Callbacks(
                onWatchlistChanged = { item -> toggleWatchlist(media, item) },
                onViewDetails = { item -> clickMovie(media, item) },
            ),
        )
    }

    private fun toggleWatchlist(media: BrowsableMedia, @Suppress("UNUSED_PARAMETER") item: MediaItem) {
        // Flips the item's current flag: a movie with isOnWatchlist true is set to false in the
        // grid.
        val addToWatchlist = !media.isOnWatchlist
        updateItemWatchlist(media.id, addToWatchlist)
    }

    private fun clickMovie(media: BrowsableMedia, @Suppress("UNUSED_PARAMETER") item: MediaItem) {
        // Sends the same action as a grid tap, so both paths navigate the same way.
        viewModel.onAction(CollectionDetailUserAction.ClickMovie(media))
    }

    companion object {
        private const val ARG_COLLECTION_ID = "collection_id"

        /**
         * The ID travels in the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(collectionId: Int): CollectionDetailFragment {
            return CollectionDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLLECTION_ID, collectionId)
                }
            }
        }
    }
}

/*
 * Shows collections in a grid and keeps it in step with a view model shared with the activity.
 * When the view is created, it installs click and long-press handlers that turn grid items back
 * into collections by id. It then starts three collectors tied to the view lifecycle and sends the
 * initial load. UI state redraws the grid and reports counts or errors to the hosting activity.
 * One-off events navigate or show a toast. Changes to the bookmark id set flip the watchlist flag
 * on each grid item, and selecting an item near the end of the grid asks for the next page.
 */
package app.fenvarex.player.ui.collections

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.fenvarex.player.FenvarexToast
import app.fenvarex.player.data.repository.BookmarkRepositoryImpl
import app.fenvarex.player.domain.model.BookmarkRef
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.WatchProgress
import app.fenvarex.player.ui.common.CollectionContextMenu
import app.fenvarex.player.ui.common.MediaGridScreen

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CollectionsBrowseFragment : MediaGridScreen() {

    /**
     * Scoped to the activity, so the host activity and this fragment share one instance and its
     * state outlives the fragment's view.
     */
    private val viewModel: CollectionsBrowseViewModel by activityViewModels {
        CollectionsBrowseViewModelFactory { activity }
    }

    /**
     * Maps grid item ids back to collections. Clicks on an id missing from this map are silently
     * ignored.
     */
    private val collectionById: MutableMap<Int, BrowsableCollection> = mutableMapOf()

    init {
        showTitle = true
        dynamicKeyLine = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setListener(
            object : Listener {
                override fun onItemClick(media: BrowsableMedia) {
                    val collection = collectionById[media.id] ?: return
                    viewModel.onAction(CollectionsUserAction.ClickCollection(collection))
                }

                override fun onItemLongPress(media: BrowsableMedia) {
                    val collection = collectionById[media.id] ?: return
                    val activity = activity ?: return
                    CollectionContextMenu.show(activity, collection)
                }
            },
        )
        observeViewModel()
        // Sent after the collectors are launched, so the states and events this load produces have
        // observers.
        viewModel.onAction(CollectionsUserAction.LoadInitial)
    }

    override fun onItemSelected(
        media: BrowsableMedia,
        flatPosition: Int,
        totalItems: Int,
    ) {
        // For example, with 40 items, selecting position 30 leaves 10, which is at most 12, so
        // LoadMore is sent. Every selection inside that window sends it again.
        val remaining = totalItems - flatPosition
        if (remaining <= PAGINATION_THRESHOLD_ITEMS) {
            viewModel.onAction(CollectionsUserAction.LoadMore)
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled below STARTED and launched fresh each time the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collectLatest { state ->
                        when (state) {
                            is CollectionsUiState.InitialLoading -> { }
                            is CollectionsUiState.Content -> {
                                // While a further page loads, the grid already on screen is kept
                                // as is. An empty list is still rendered.
                                if (state.isLoadingMore && state.collections.isNotEmpty()) return@collectLatest
                                renderCollections(state.collections)
                                (activity as? CollectionsBrowseActivity)?.onContentLoaded(state.totalItemCount)
                            }
                            is CollectionsUiState.Error -> {
                                (activity as? CollectionsBrowseActivity)?.onError(state.message)
                            }
                        }
                    }
                }
                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            is CollectionsUiEvent.NavigateToDetail -> {
                                (activity as? CollectionsBrowseActivity)?.navigateToCollectionDetail(event.collection)
                            }
                            is CollectionsUiEvent.ShowToast -> {
                                activity?.let { FenvarexToast.show(it, event.message) }
                            }
                            is CollectionsUiEvent.ScrollToTop -> { }
                        }
                    }
                }
                launch {
                    // This starts empty each time the block restarts, so the first emission marks
                    // every currently bookmarked id as added.
                    var previousIds = emptySet<String>()
                    BookmarkRepositoryImpl.observeIds("collection")
                        .distinctUntilChanged()
                        .collect { currentIds ->
                            currentIds.minus(previousIds).forEach { idStr ->
                                val id = idStr.toIntOrNull() ?: return@forEach
                                // Ids that do not parse as Int are skipped. For example, going
                                // from {"5"} to {"5","9"} marks only 9 as bookmarked.
                                updateItemWatchlist(id, true)
                            }
                            // Ids that left the set since the last emission are cleared.
                            previousIds.minus(currentIds).forEach { idStr ->
                                val id = idStr.toIntOrNull() ?: return@forEach
                                updateItemWatchlist(id, false)
                            }
                            previousIds = currentIds
                        }
                }
            }
        }
    }

    private fun renderCollections(collections: List<BrowsableCollection>) {
        // Cleared first so collections missing from the new list no longer resolve on click.
        collectionById.clear()
        collections.forEach { collectionById[it.id] = it }
        setItems(collections.map { it.toBrowsableMedia() })
    }

    private fun BrowsableCollection.toBrowsableMedia(): BrowsableMedia {
        // Bookmark state is read once here. Later changes reach the grid only through the bookmark
        // observer.
        val ref = BookmarkRef("collection", id.toString())
        // An itemCount of zero or less is passed as null.
        return BrowsableMedia(
            id,
            0,
            name,
            "",
            "collection",
            posterPath,
            backdropPath,
            null,
            null,
            "",
            "",
            BookmarkRepositoryImpl.isBookmarked(ref),
            WatchProgress.NONE,
            null,
            if (itemCount > 0) itemCount else null,
        )
    }

    /**
     * Entry points for the host: these only forward search actions to the view model.
     */
    fun performSearch(query: String) {
        viewModel.onAction(CollectionsUserAction.Search(query))
    }

    fun clearSearch() {
        viewModel.onAction(CollectionsUserAction.ClearSearch)
    }

    companion object {
        /**
         * Size of the window before the end of the grid that triggers LoadMore.
         */
        private const val PAGINATION_THRESHOLD_ITEMS = 12
    }
}

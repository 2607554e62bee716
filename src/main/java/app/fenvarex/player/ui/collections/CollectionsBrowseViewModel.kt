/*
 * Turns user actions into paged requests to a CollectionsRepository, publishing the result as a
 * CollectionsUiState StateFlow and one-off CollectionsUiEvent values through a SharedFlow.
 * onAction routes each action to a handler. Most handlers end in loadCollections, which starts the
 * request in its own job and writes Content, Error or a toast. Search is debounced through
 * searchJob before executeSearch runs. The handlers share currentPage: a successful first-page
 * load sets it to 2, and loadMore requests that page next. Refresh, clear-search and search each
 * cancel the earlier loadJob before starting new work.
 */
package app.fenvarex.player.ui.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.domain.repository.CollectionsRepository
import app.fenvarex.player.domain.repository.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * CollectionsBrowseViewModel
 *
 * Manages state and data fetching for browsing collections.
 */
class CollectionsBrowseViewModel(private val repository: CollectionsRepository) : ViewModel() {
    // Internal UI state, single source of truth
    private val _uiState = MutableStateFlow<CollectionsUiState>(CollectionsUiState.InitialLoading)
    val uiState: StateFlow<CollectionsUiState> = _uiState.asStateFlow()

    // One-off events for navigation and side effects
    private val _events = MutableSharedFlow<CollectionsUiEvent>(replay = 0)
    /**
     * Events reach only collectors subscribed when they are emitted; none are replayed to a
     * collector that subscribes later.
     */
    val events: SharedFlow<CollectionsUiEvent> = _events.asSharedFlow()

    // Pagination state
    private var currentPage = 1
    /**
     * Holds the most recent job started by loadCollections, so that refresh, clearSearch and
     * executeSearch can cancel a request that is still running.
     */
    private var loadJob: Job? = null
    /**
     * Holds the pending debounced search, which is cancelled by every new Search action and by
     * clearSearch.
     */
    private var searchJob: Job? = null

    companion object {
        /**
         * Each Search action cancels the pending job, so the repository is queried only after
         * typing pauses for 1000 ms.
         */
        private const val SEARCH_DEBOUNCE_MS = 1000L
        /**
         * Queries shorter than this, such as "a", never reach the repository; they end any active
         * search instead.
         */
        private const val MIN_SEARCH_LENGTH = 2
    }

    // --- Public Action Handler ---

    fun onAction(action: CollectionsUserAction) {
        when (action) {

            is CollectionsUserAction.LoadInitial -> loadInitial()

            is CollectionsUserAction.LoadMore -> loadMore()

            is CollectionsUserAction.Search -> search(query = action.query)

            is CollectionsUserAction.ClearSearch -> clearSearch()

            is CollectionsUserAction.ClickCollection -> navigateToCollection(action.collection)

            is CollectionsUserAction.Refresh -> refresh()
        }
    }

    // ------ Action Handlers ------

    private fun loadInitial() {
        // Runs from the InitialLoading or Error state. Once Content is shown, LoadInitial
        // does nothing.
        val current = _uiState.value
        if (current !is CollectionsUiState.InitialLoading && current !is CollectionsUiState.Error) return
        // Moving from Error back to InitialLoading makes a failed retry show the Error screen
        // again instead of a toast, because handleError checks for InitialLoading.
        _uiState.value = CollectionsUiState.InitialLoading

        viewModelScope.launch { loadCollections(page = 1, resetList = true) }
    }

    private fun loadMore() {
        // Returns when the state is not Content, while a page is already loading, or when no pages
        // remain, so duplicate page requests are not sent.
        val state = _uiState.value as? CollectionsUiState.Content ?: return
        if (state.isLoadingMore || !state.hasMorePages) return
        // Keeps the active filter on later pages. For example, after a search for "jazz" has
        // loaded page 1, currentPage is 2 and the request is for page 2 with "jazz".
        val query = (state.searchState as? CollectionsSearchState.Active)?.query.orEmpty()

        // Set loading more
        _uiState.update { (it as? CollectionsUiState.Content)?.copy(isLoadingMore = true) ?: it }

        // currentPage was set by the last successful load, so it already points at the next page.
        viewModelScope.launch { loadCollections(page = currentPage, resetList = false, searchQuery = query) }
    }

    private fun navigateToCollection(collection: BrowsableCollection) {
        emitEvent(CollectionsUiEvent.NavigateToDetail(collection))
    }

    private fun search(query: String) {
        searchJob?.cancel()

        // The length check runs after the pending search has been cancelled, so a query shortened
        // below the minimum also stops a search that was waiting to run.
        if (query.length < MIN_SEARCH_LENGTH) {
            clearSearchStateIfActive()
            return
        }

        // Update UI to show searching state
        _uiState.update {
            (it as? CollectionsUiState.Content)?.copy(searchState = CollectionsSearchState.Active(query, isSearching = true))
                ?: it
        }

        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            executeSearch(query)
        }
    }

    private fun clearSearch() {
        searchJob?.cancel()
        loadJob?.cancel()
        // Setting isLoadingMore to true while the unfiltered list reloads makes loadMore ignore
        // requests until the reload finishes.
        _uiState.update {
            (it as? CollectionsUiState.Content)?.copy(
                    collections = emptyList(),
                    searchState = CollectionsSearchState.Inactive,
                    isLoadingMore = true,
                    hasMorePages = true
            ) ?: it
        }

        // Reset pagination and load initial data
        currentPage = 1
        viewModelScope.launch { loadCollections(page = 1, resetList = true) }

        // The list has been replaced, so the UI is told to return to its first item.
        emitEvent(CollectionsUiEvent.ScrollToTop)
    }

    private fun refresh() {
        // Only Content can be refreshed; from the error state the initial load runs again. The
        // initial state is left alone.
        if (_uiState.value is CollectionsUiState.Error) { loadInitial(); return }
        val state = _uiState.value as? CollectionsUiState.Content ?: return
        // Cancels the running page request so that it cannot append stale items to the list that
        // is about to be replaced.
        loadJob?.cancel()
        currentPage = 1

        _uiState.update {
            (it as? CollectionsUiState.Content)?.copy(collections = emptyList(), hasMorePages = true) ?: it
        }

        // Reads the search state captured before the update, so a refresh during a search reloads
        // the same query.
        val query = (state.searchState as? CollectionsSearchState.Active)?.query.orEmpty()

        viewModelScope.launch { loadCollections(page = 1, resetList = true, searchQuery = query) }
    }

    // --- Data Fetching Logic ---

    private suspend fun loadCollections(page: Int, resetList: Boolean, searchQuery: String = "") {
        // loadCollections returns as soon as this job is launched; the result is applied later
        // from inside the job.
        loadJob = viewModelScope.launch {
            val result = repository.getCollections(page = page, searchQuery = searchQuery)

            when (result) {
                is Result.Success -> {
                    val data = result.data

                    // A first page with a reset builds a new Content, which replaces
                    // InitialLoading or Error. A non-blank query becomes an Active search that is
                    // no longer searching.
                    if (resetList && page == 1) {
                        // Initial load or refresh/search reset
                        _uiState.value =
                                CollectionsUiState.Content(
                                        collections = data.collections,
                                        totalItemCount = data.totalItems,
                                        isLoadingMore = false,
                                        hasMorePages = data.hasMorePages,
                                        searchState = if (searchQuery.isNotBlank()) CollectionsSearchState.Active(searchQuery, isSearching = false) else CollectionsSearchState.Inactive
                                )
                    } else {
                        // Pagination (loadMore)
                        _uiState.update {
                            (it as? CollectionsUiState.Content)?.copy(
                                    collections = it.collections + data.collections,
                                    totalItemCount = data.totalItems,
                                    isLoadingMore = false,
                                    hasMorePages = data.hasMorePages
                            ) ?: it
                        }
                    }

                    // For example, a successful page 3 sets currentPage to 4 for the next
                    // loadMore.
                    currentPage = page + 1
                }
                is Result.Failure -> {
                    // The loading indicator is cleared even for cancelled requests. Only failures
                    // that were not cancelled reach handleError.
                    _uiState.update { (it as? CollectionsUiState.Content)?.copy(isLoadingMore = false) ?: it }
                    if (result.isCancelled) return@launch
                    handleError(result.message)
                }
            }
        }
    }

    private suspend fun executeSearch(query: String) {
        // The debounced search replaces the list, so any page load still running is cancelled
        // first.
        if (_uiState.value is CollectionsUiState.Content) loadJob?.cancel()
        currentPage = 1
        when (val result = repository.getCollections(page = 1, searchQuery = query)) {
            is Result.Success -> {
                val data = result.data
                _uiState.update {
                    (it as? CollectionsUiState.Content)?.copy(
                            collections = data.collections,
                            totalItemCount = data.totalItems,
                            isLoadingMore = false,
                            hasMorePages = data.hasMorePages,
                            searchState = CollectionsSearchState.Active(query = query, isSearching = false)
                    ) ?: it
                }
                // The first page of search results is now shown, so loadMore continues from page
                // 2.
                currentPage = 2
            }
            is Result.Failure -> {
                // A cancelled search leaves the state untouched, because a newer action owns the
                // search state.
                if (result.isCancelled) return
                // Update state to indicate search finished, but failed
                _uiState.update {
                    (it as? CollectionsUiState.Content)?.copy(
                            searchState = CollectionsSearchState.Active(query = query, isSearching = false)
                    ) ?: it
                }
                emitEvent(CollectionsUiEvent.ShowToast("Search failed: ${result.message}"))
            }
        }
    }

// --- Helpers ---

    private fun handleError(message: String) {
        // The full Error screen is used only when no content has been shown yet; failures after
        // that become a toast and the current list stays in place.
        if (_uiState.value is CollectionsUiState.InitialLoading) {
            _uiState.value = CollectionsUiState.Error(message, canRetry = true)
        } else {
            // For pagination/refresh errors, emit a toast
            emitEvent(CollectionsUiEvent.ShowToast("Error: $message"))
        }
    }

    private fun clearSearchStateIfActive() {
        val currentState = _uiState.value as? CollectionsUiState.Content ?: return
        if (currentState.searchState is CollectionsSearchState.Active) {
            _uiState.update {
                (it as? CollectionsUiState.Content)?.copy(searchState = CollectionsSearchState.Inactive) ?: it
            }
            // Also reloads the unfiltered list. When no search is active, nothing happens, so a
            // short query typed from the Inactive state does not trigger a reload.
            clearSearch()
        }
    }

    private fun emitEvent(event: CollectionsUiEvent) {
        // emit suspends, so it is launched. With no replay, an event emitted while nothing is
        // collecting is lost.
        viewModelScope.launch { _events.emit(event) }
    }
}

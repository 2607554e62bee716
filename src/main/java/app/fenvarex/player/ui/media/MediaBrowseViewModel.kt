/*
 * Drives a browsable media screen for one media type: first load, paging, category and genre
 * filters, sort, debounced search and watchlist toggles. The UI sends MediaUserAction values to
 * onAction, which routes each one to a private handler. Most handlers cancel in-flight jobs, reset
 * part of the Content state and currentPage, then start a use-case call whose result is folded
 * into the single uiState flow. Toasts, scroll-to-top and navigation go out on the events flow
 * instead. Categories and genres that arrive before Content exists wait in the pending fields
 * until the first page builds Content.
 */
package app.fenvarex.player.ui.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvarex.player.data.mapper.MediaMapper
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.domain.repository.Result
import app.fenvarex.player.domain.usecase.GetCategoriesUseCase
import app.fenvarex.player.domain.usecase.GetGenresUseCase
import app.fenvarex.player.domain.usecase.GetMediaUseCase
import app.fenvarex.player.domain.usecase.SearchMediaUseCase
import app.fenvarex.player.domain.usecase.ToggleWatchlistUseCase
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
 * Every use-case call passes mediaType, so one instance serves one media type. The filter ids and
 * names it sends are read from the Content state at the time of each call.
 */
class MediaBrowseViewModel(
    internal val mediaType: MediaType,
    private val getMediaUseCase: GetMediaUseCase,
    internal val searchMediaUseCase: SearchMediaUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getGenresUseCase: GetGenresUseCase,
    private val toggleWatchlistUseCase: ToggleWatchlistUseCase
) : ViewModel() {

    companion object {
        /**
         * Wait after the last Search action before the request runs. Each new Search cancels the
         * waiting job, so typing "mat", "matr", "matri" within a second sends only "matri".
         */
        private const val SEARCH_DEBOUNCE_MS = 1000L
        /**
         * Queries of this length or more are searched, so "ab" is the shortest query that starts a
         * request.
         */
        private const val MIN_SEARCH_LENGTH = 2
    }

    /**
     * Starts in InitialLoading. Only the reset branch of loadMedia turns it into Content, and only
     * handleError turns a failed first load into Error, so once Content exists the state stays
     * Content.
     */
    internal val _uiState = MutableStateFlow<MediaUiState>(MediaUiState.InitialLoading)
    val uiState: StateFlow<MediaUiState> = _uiState.asStateFlow()

    /**
     * The extra buffer lets up to 10 events queue ahead of a slow collector before emit suspends.
     * With no replay, events sent while nothing collects are not delivered later.
     */
    private val _events = MutableSharedFlow<MediaUiEvent>(extraBufferCapacity = 10)
    val events: SharedFlow<MediaUiEvent> = _events.asSharedFlow()

    /**
     * Next page to request. A successful load sets it one past the page just fetched, so a page-1
     * success leaves 2. Filter, sort, search and refresh changes set it back to 1 first.
     */
    internal var currentPage = 1
    /**
     * Coroutine that actually runs the latest media or load-more request, since loadMedia starts
     * its own coroutine in viewModelScope. Cancelling the caller's job therefore does not stop the
     * request; only cancelling this job does.
     */
    private var loadJob: Job? = null
    /**
     * Debounce-and-search job, also reused by selectCategory for its reload. Cancelling it stops a
     * pending delay or a running executeSearch.
     */
    private var searchJob: Job? = null
    /**
     * Latest genre request. It is cancelled on a category switch and in clearSearch, so a genre
     * list fetched for the previous filter is not written after the change.
     */
    private var genresJob: Job? = null
    /**
     * Categories and genres fetched while the state is not yet Content. The reset branch of
     * loadMedia takes them when it builds Content and sets them back to null.
     */
    private var pendingCategories: List<Category>? = null
    private var pendingGenres: List<Category>? = null
    // Prevent double-tap watchlist toggles from firing two concurrent toggles for the same item
    private val watchlistTogglesInFlight = mutableSetOf<Int>()

    /**
     * Single entry point for UI actions. RefreshCategories is the only action handled inline; it
     * re-fetches the category list without touching media or paging.
     */
    fun onAction(action: MediaUserAction) {
        when (action) {
            is MediaUserAction.LoadInitial -> loadInitial()
            is MediaUserAction.LoadMore -> loadMore()
            is MediaUserAction.SelectCategory -> selectCategory(action.category)
            is MediaUserAction.SelectGenre -> selectGenre(action.genre)
            is MediaUserAction.ApplySort -> applySort(action.sortConfig)
            is MediaUserAction.Search -> search(action.query)
            is MediaUserAction.ClearSearch -> clearSearch()
            is MediaUserAction.ToggleWatchlist -> toggleWatchlist(action.item)
            is MediaUserAction.ClickItem -> navigateToItem(action.item)
            is MediaUserAction.Refresh -> refresh()
            is MediaUserAction.RefreshCategories -> { viewModelScope.launch { loadCategories() } }
        }
    }

    /**
     * Runs only from InitialLoading, or from Error after resetting to it, so a LoadInitial that
     * arrives once Content exists does nothing. Categories and genres load in parallel with the
     * first page, and whichever finishes first is merged through the pending fields.
     */
    private fun loadInitial() {
        if (_uiState.value is MediaUiState.Error) _uiState.value = MediaUiState.InitialLoading
        if (_uiState.value !is MediaUiState.InitialLoading) return
        viewModelScope.launch {
            launch { loadCategories() }
            launch { loadGenres() }
            loadMedia(page = 1, resetList = true)
        }
    }

    /**
     * Writes the categories into Content if it exists, otherwise parks them in pendingCategories
     * for the first page to pick up. A failure is dropped and the previous list stays.
     */
    internal suspend fun loadCategories() {
        val result = getCategoriesUseCase(mediaType)
        if (result is Result.Success) {
            _uiState.update { state ->
                if (state is MediaUiState.Content) state.copy(categories = result.data)
                else { pendingCategories = result.data; state }
            }
        }
    }

    /**
     * Returns as soon as the request coroutine starts, and the request runs in genresJob. An empty
     * categoryIds asks for genres without a category filter, as loadInitial and clearSearch do;
     * selectCategory passes the id of the new category.
     */
    internal suspend fun loadGenres(categoryIds: String = "") {
        // Tracked so that a category switch can cancel a pending genre load.
        genresJob = viewModelScope.launch {
            val result = getGenresUseCase(mediaType, categoryIds)
            if (result is Result.Success) {
                // Same handoff as loadCategories: the genres go into Content when it exists, else
                // into pendingGenres.
                _uiState.update { state ->
                    if (state is MediaUiState.Content) state.copy(genres = result.data)
                    else { pendingGenres = result.data; state }
                }
            }
        }
    }

    /**
     * Returns right after starting loadJob, so a caller does not wait for the page. With resetList
     * and page 1 it builds a fresh Content; otherwise it appends to the current one. Callers pass
     * the genre name as category and the category id as categoryId.
     */
    internal suspend fun loadMedia(
        page: Int,
        resetList: Boolean,
        category: String = "",
        categoryId: String = "",
        sortConfig: SortConfig? = null
    ) {
        loadJob = viewModelScope.launch {
            val result = getMediaUseCase(page, category, categoryId, sortConfig, mediaType)
            if (result is Result.Success) {
                val data = result.data
                // Example: loadMedia(1, true) replaces Content with page 1 but keeps the category
                // and genre already in state. Handlers that write the new filter into state before
                // calling therefore see it kept.
                if (resetList && page == 1) {
                    // The pending lists are only filled before the first Content exists, so they
                    // are used once here and then cleared.
                    val categories = pendingCategories
                        ?: (_uiState.value as? MediaUiState.Content)?.categories
                        ?: emptyList()
                    pendingCategories = null
                    val genres = pendingGenres
                        ?: (_uiState.value as? MediaUiState.Content)?.genres
                        ?: emptyList()
                    pendingGenres = null
                    // searchState is always reset to Inactive here. A reset load started while a
                    // search is active therefore ends that search when its page arrives.
                    _uiState.value = MediaUiState.Content(
                        media = data.media,
                        popularMedia = data.popularMedia,
                        categories = categories,
                        genres = genres,
                        totalItemCount = data.totalItems,
                        currentCategory = (_uiState.value as? MediaUiState.Content)?.currentCategory ?: Category.ALL,
                        currentGenre = (_uiState.value as? MediaUiState.Content)?.currentGenre ?: Category.ALL,
                        sortConfig = sortConfig ?: SortConfig.DEFAULT,
                        isLoadingMore = false,
                        hasMorePages = data.hasMorePages,
                        searchState = SearchState.Inactive
                    )
                } else {
                    // Append branch, taken for a page other than 1 or when resetList is false. The
                    // page is dropped if the state is not Content, and popularMedia is replaced
                    // only for page 1.
                    _uiState.update { state ->
                        (state as? MediaUiState.Content)?.copy(
                            media = state.media + data.media,
                            popularMedia = if (page == 1) data.popularMedia else state.popularMedia,
                            totalItemCount = data.totalItems,
                            isLoadingMore = false,
                            hasMorePages = data.hasMorePages
                        ) ?: state
                    }
                }
                // Example: a successful page 3 leaves currentPage at 4 for the next loadMore.
                currentPage = page + 1
            } else if (result is Result.Failure) {
                // Cancelled requests change nothing, because the handler that cancelled them has
                // already set the state it wants. Other failures clear the loading flag, then
                // handleError chooses between the Error screen and a toast.
                if (!result.isCancelled) {
                    _uiState.update { s -> (s as? MediaUiState.Content)?.copy(isLoadingMore = false) ?: s }
                    handleError(result.message)
                }
            }
        }
    }

    /**
     * Ignored before Content exists, while a page is loading, or once the last page reported no
     * more pages. The isLoadingMore guard keeps repeated scroll-end signals from requesting the
     * same page twice.
     */
    private fun loadMore() {
        val state = _uiState.value as? MediaUiState.Content ?: return
        if (state.isLoadingMore || !state.hasMorePages) return
        val searchState = state.searchState
        if (searchState is SearchState.Active && searchState.query.isBlank().not()) {
            loadMoreSearchResults(searchState.query)
        } else {
            loadMoreMedia()
        }
    }

    /**
     * Sets isLoadingMore before launching, so a second loadMore returns early. Filters and sort
     * come from the state read before that update. Unlike loadMedia, it leaves totalItemCount and
     * popularMedia as they are, and a failure only clears the flag, without a toast.
     */
    private fun loadMoreMedia() {
        val state = _uiState.value as? MediaUiState.Content ?: return
        _uiState.update { s -> (s as? MediaUiState.Content)?.copy(isLoadingMore = true) ?: s }
        // Same mapping as the other loads: genre name for the category filter, id for categoryId
        val categoryId = if (state.currentCategory == Category.ALL) "" else state.currentCategory.id
        val genreName = if (state.currentGenre == Category.ALL) "" else state.currentGenre.name
        loadJob = viewModelScope.launch {
            val result = getMediaUseCase(currentPage, genreName, categoryId, state.sortConfig, mediaType)
            if (result is Result.Success) {
                _uiState.update { s ->
                    (s as? MediaUiState.Content)?.copy(
                        media = s.media + result.data.media,
                        isLoadingMore = false,
                        hasMorePages = result.data.hasMorePages
                    ) ?: s
                }
                // Incremented only after success, so a failed page is requested again by the next
                // loadMore.
                currentPage++
            } else if (!(result is Result.Failure && result.isCancelled)) {
                _uiState.update { s -> (s as? MediaUiState.Content)?.copy(isLoadingMore = false) ?: s }
            }
        }
    }

    /**
     * Same flow as loadMoreMedia, but it pages through search results for the same query, filters
     * and sort. currentPage continues from executeSearch, which leaves it at 2.
     */
    private fun loadMoreSearchResults(query: String) {
        val state = _uiState.value as? MediaUiState.Content ?: return
        _uiState.update { s -> (s as? MediaUiState.Content)?.copy(isLoadingMore = true) ?: s }
        // Same mapping as loadMoreMedia: name for API genre filter, id for category
        val genreName = if (state.currentGenre == Category.ALL) "" else state.currentGenre.name
        val categoryId = if (state.currentCategory == Category.ALL) "" else state.currentCategory.id
        loadJob = viewModelScope.launch {
            val result = searchMediaUseCase(
                query, currentPage,
                category = genreName,
                categoryId = categoryId,
                sortConfig = state.sortConfig,
                mediaType = mediaType
            )
            if (result is Result.Success) {
                _uiState.update { s ->
                    (s as? MediaUiState.Content)?.copy(
                        media = s.media + result.data.media,
                        isLoadingMore = false,
                        hasMorePages = result.data.hasMorePages
                    ) ?: s
                }
                currentPage++
            } else if (!(result is Result.Failure && result.isCancelled)) {
                _uiState.update { s -> (s as? MediaUiState.Content)?.copy(isLoadingMore = false) ?: s }
            }
        }
    }

    /**
     * Reselecting the same category is ignored unless a search is active; in that case the search
     * runs again within the category. All three jobs are cancelled before new ones start, so a
     * result for the old category cannot land after the switch.
     */
    private fun selectCategory(category: Category) {
        val current = _uiState.value as? MediaUiState.Content ?: return
        val isSearchActive = current.searchState is SearchState.Active
        if (current.currentCategory == category && !isSearchActive) return
        // Cancel any in-flight loads so rapid tab switching doesn't stack
        loadJob?.cancel()
        searchJob?.cancel()
        genresJob?.cancel()
        val resetSort = if (category == Category.ALL) SortConfig.DEFAULT else current.sortConfig
        // Preserve the search query when switching in-screen categories so users
        // can pick a group to narrow results without losing what they typed.
        val preserveQuery = when {
            // Example: with the search "matrix" active, picking a category runs "matrix" again
            // inside it. Picking ALL yields null, ends the search and reloads the plain list with
            // the default sort.
            category != Category.ALL ->
                (current.searchState as? SearchState.Active)?.query?.takeIf { it.isNotBlank() }
            else -> null
        }
        // Empty lists with isLoadingMore true show the loading view until the reload arrives. The
        // genre filter resets to ALL because the genre list is reloaded for the new category.
        _uiState.update { s ->
            (s as? MediaUiState.Content)?.copy(
                media = emptyList(),
                popularMedia = emptyList(),
                currentCategory = category,
                currentGenre = Category.ALL,
                sortConfig = resetSort,
                isLoadingMore = true,
                hasMorePages = true,
                searchState = if (category == Category.ALL) SearchState.Inactive else s.searchState
            ) ?: s
        }
        currentPage = 1
        // Stored as searchJob so the next category, genre, sort or search change cancels it. The
        // genre load inside runs in its own genresJob.
        searchJob = viewModelScope.launch {
            launch { loadGenres(categoryIds = category.id) }
            if (preserveQuery != null) {
                // Re-run the search so results are narrowed to the new category.
                executeSearch(query = preserveQuery)
            } else {
                // No genre name is passed because the genre was just reset to ALL. The reset
                // branch keeps the category written into state above.
                loadMedia(1, true, categoryId = category.id, sortConfig = resetSort)
            }
        }
        // Signal the UI to reset its category-dropdown label to "All".
        if (category == Category.ALL) emitEvent(MediaUiEvent.ResetCategoryToAll)
        emitEvent(MediaUiEvent.ScrollToTop)
    }

    /**
     * Keeps the category, sort and search state and only clears the lists and sets the genre.
     * genresJob is not cancelled, so the genre list for the category stays in place.
     */
    private fun selectGenre(genre: Category) {
        val current = _uiState.value as? MediaUiState.Content ?: return
        if (current.currentGenre == genre) return
        loadJob?.cancel(); searchJob?.cancel()
        _uiState.update { s ->
            (s as? MediaUiState.Content)?.copy(
                media = emptyList(),
                popularMedia = emptyList(),
                currentGenre = genre,
                isLoadingMore = true,
                hasMorePages = true
            ) ?: s
        }
        currentPage = 1
        // This coroutine is not stored, but the request runs in loadJob, which the next switch
        // cancels.
        viewModelScope.launch {
            // Pass currentCategory.id so the genre filter applies within the active
            // category context.
            // Use genre name for API genre filter param; keep ALL genres list intact for this category
            loadMedia(
                page = 1,
                resetList = true,
                category = if (genre == Category.ALL) "" else genre.name,
                categoryId = if (current.currentCategory == Category.ALL) "" else current.currentCategory.id,
                sortConfig = current.sortConfig
            )
        }
        emitEvent(MediaUiEvent.ScrollToTop)
    }

    /**
     * Popular items stay on screen because only media is cleared. With an active non-blank search,
     * the sort is applied by searching again instead of reloading the plain list.
     */
    private fun applySort(sortConfig: SortConfig) {
        val current = _uiState.value as? MediaUiState.Content ?: return
        if (current.sortConfig == sortConfig) return
        loadJob?.cancel(); searchJob?.cancel()
        // If a search is active, preserve it and apply sort in search context
        val activeQuery = (current.searchState as? SearchState.Active)?.query
            ?.takeIf { it.isNotBlank() }
        _uiState.update { s ->
            (s as? MediaUiState.Content)?.copy(
                media = emptyList(),
                sortConfig = sortConfig,
                isLoadingMore = true,
                hasMorePages = true
            ) ?: s
        }
        currentPage = 1
        viewModelScope.launch {
            if (activeQuery != null) {
                val categoryId = if (current.currentCategory == Category.ALL) "" else current.currentCategory.id
                val genreName = if (current.currentGenre == Category.ALL) "" else current.currentGenre.name
                // Same request as executeSearch, except that the new sort is passed directly
                // instead of being read from state.
                val result = searchMediaUseCase(
                    activeQuery, 1,
                    category = genreName,
                    categoryId = categoryId,
                    sortConfig = sortConfig,
                    mediaType = mediaType
                )
                when (result) {
                    is Result.Success -> {
                        _uiState.update { s ->
                            (s as? MediaUiState.Content)?.copy(
                                media = result.data.media,
                                totalItemCount = result.data.totalItems,
                                isLoadingMore = false,
                                hasMorePages = result.data.hasMorePages,
                                searchState = SearchState.Active(activeQuery, false)
                            ) ?: s
                        }
                        // Page 1 is loaded, so the next loadMore asks for page 2.
                        currentPage = 2
                    }
                    is Result.Failure -> if (!result.isCancelled) {
                        _uiState.update { s ->
                            (s as? MediaUiState.Content)?.copy(
                                isLoadingMore = false,
                                searchState = SearchState.Active(activeQuery, false)
                            ) ?: s
                        }
                        emitEvent(MediaUiEvent.ShowToast("Sort failed: ${result.message}"))
                    }
                }
            } else {
                loadMedia(
                    page = 1,
                    resetList = true,
                    category = if (current.currentGenre == Category.ALL) "" else current.currentGenre.name,
                    categoryId = if (current.currentCategory == Category.ALL) "" else current.currentCategory.id,
                    sortConfig = sortConfig
                )
            }
        }
        emitEvent(MediaUiEvent.ScrollToTop)
    }

    /**
     * Each call cancels the previous debounce, so only the last query typed within
     * SEARCH_DEBOUNCE_MS is sent. isSearching is set at once, before the wait, so the UI can show
     * progress while the user types.
     */
    private fun search(query: String) {
        searchJob?.cancel()
        // Queries shorter than MIN_SEARCH_LENGTH, such as "a", end the search state. A search that
        // was active gives way to the plain list, reloaded from page 1 with the current filters.
        if (query.length < MIN_SEARCH_LENGTH) { clearSearchStateIfActive(); return }
        _uiState.update { s ->
            (s as? MediaUiState.Content)?.copy(
                searchState = SearchState.Active(query = query, isSearching = true)
            ) ?: s
        }
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_MS)
            executeSearch(query)
        }
    }

    /**
     * Searches page 1 with the filters and sort in state when it runs. Success replaces media and
     * totalItemCount but leaves popularMedia; failure keeps the old list and shows a toast. It
     * runs inside the caller's coroutine, so cancelling searchJob stops it.
     */
    internal suspend fun executeSearch(query: String) {
        val state = _uiState.value as? MediaUiState.Content ?: return
        currentPage = 1
        // The API takes the category by id and the genre by name.
        val categoryId = if (state.currentCategory == Category.ALL) "" else state.currentCategory.id
        val genreName = if (state.currentGenre == Category.ALL) "" else state.currentGenre.name
        val result = searchMediaUseCase(query, 1, category = genreName, categoryId = categoryId, sortConfig = state.sortConfig, mediaType = mediaType)
        when (result) {
            is Result.Success -> {
                _uiState.update { s ->
                    (s as? MediaUiState.Content)?.copy(
                        media = result.data.media,
                        totalItemCount = result.data.totalItems,
                        isLoadingMore = false,
                        hasMorePages = result.data.hasMorePages,
                        searchState = SearchState.Active(query, false)
                    ) ?: s
                }
                currentPage = 2
            }
            is Result.Failure -> if (!result.isCancelled) {
                _uiState.update { s ->
                    (s as? MediaUiState.Content)?.copy(
                        isLoadingMore = false,
                        searchState = SearchState.Active(query, false)
                    ) ?: s
                }
                emitEvent(MediaUiEvent.ShowToast("Search failed: ${result.message}"))
            }
        }
    }

    /**
     * Unlike clearSearchStateIfActive, this resets every filter and the sort to their defaults and
     * reloads from scratch. The search and genre jobs are cancelled even before Content exists;
     * loadJob is cancelled only once Content is present.
     */
    private fun clearSearch() {
        searchJob?.cancel()
        genresJob?.cancel()
        _uiState.value as? MediaUiState.Content ?: return
        loadJob?.cancel()

        // Immediately clear media and show skeleton, reset all filters/sort to default
        _uiState.update { s ->
            (s as? MediaUiState.Content)?.copy(
                media = emptyList(),
                currentCategory = Category.ALL,
                currentGenre = Category.ALL,
                sortConfig = SortConfig.DEFAULT,
                isLoadingMore = true,
                hasMorePages = true,
                searchState = SearchState.Inactive
            ) ?: s
        }
        currentPage = 1

        // The reset branch of loadMedia then keeps currentCategory and currentGenre at the ALL
        // values written above.
        viewModelScope.launch {
            // Reload the genres for the unfiltered list.
            launch { loadGenres() }

            // Full refresh from service with reset sort/filters
            loadMedia(1, true)
        }

        emitEvent(MediaUiEvent.SearchCleared)
        emitEvent(MediaUiEvent.ScrollToTop)
    }

    /**
     * Used by search for short queries. It turns an Active search into Inactive and reloads with
     * the filters and sort kept. An inactive search is left alone, so typing one letter into an
     * empty box triggers no reload.
     */
    private fun clearSearchStateIfActive() {
        val state = _uiState.value as? MediaUiState.Content ?: return
        if (state.searchState is SearchState.Active) {
            _uiState.update { s ->
                (s as? MediaUiState.Content)?.copy(searchState = SearchState.Inactive) ?: s
            }
            refresh()
        }
    }

    /**
     * From Content, reloads page 1 with the current genre, category and sort. Only loadJob is
     * cancelled, and isLoadingMore keeps its value while the media list is cleared. Any other
     * state, such as InitialLoading, does nothing.
     */
    private fun refresh() {
        // From the error state the initial load runs again.
        if (_uiState.value is MediaUiState.Error) { loadInitial(); return }
        val state = _uiState.value as? MediaUiState.Content ?: return
        loadJob?.cancel()
        currentPage = 1
        _uiState.update { s -> (s as? MediaUiState.Content)?.copy(media = emptyList(), hasMorePages = true) ?: s }
        viewModelScope.launch {
            loadMedia(1, true,
                category = if (state.currentGenre == Category.ALL) "" else state.currentGenre.name,
                categoryId = if (state.currentCategory == Category.ALL) "" else state.currentCategory.id,
                sortConfig = state.sortConfig)
        }
    }

    /**
     * Per-item guard: the id stays in the set until the result is reported and the 500 ms cooldown
     * has passed. Taps on the same item in that window are dropped, while other items toggle
     * independently.
     */
    private fun toggleWatchlist(item: BrowsableMedia) {
        if (item.id in watchlistTogglesInFlight) return  // drop double-tap
        watchlistTogglesInFlight.add(item.id)
        viewModelScope.launch {
            val result = toggleWatchlistUseCase(item)
            if (result is Result.Success) {
                // Only an event goes out with the item id and the use case's result; the lists in
                // uiState are not changed here.
                emitEvent(MediaUiEvent.WatchlistChanged(item.id, result.data))
            } else if (result is Result.Failure) {
                emitEvent(MediaUiEvent.ShowToast("Failed to update favorites"))
            }
            // Allow subsequent taps after a short cooldown
            kotlinx.coroutines.delay(500)
            watchlistTogglesInFlight.remove(item.id)
        }
    }

    private fun navigateToItem(item: BrowsableMedia) {
        emitEvent(MediaUiEvent.NavigateToDetail(item))
    }

    /**
     * Called directly, not through onAction. It recomputes watch progress for every item in both
     * lists through MediaMapper without any request, and does nothing before Content exists.
     */
    fun refreshWatchProgress() {
        _uiState.update { state ->
            (state as? MediaUiState.Content)?.copy(
                media = state.media.map { MediaMapper.refreshWatchProgress(it) },
                popularMedia = state.popularMedia.map { MediaMapper.refreshWatchProgress(it) }
            ) ?: state
        }
    }

    /**
     * Only a failed first load, while the state is still InitialLoading, becomes the Error screen
     * with retry. Once Content exists, errors show as a toast and the loaded items stay. Refresh
     * or LoadInitial from Error resets to InitialLoading and starts again.
     */
    private fun handleError(message: String) {
        if (_uiState.value is MediaUiState.InitialLoading) {
            _uiState.value = MediaUiState.Error(message, canRetry = true)
        } else {
            emitEvent(MediaUiEvent.ShowToast("Error: $message"))
        }
    }

    /**
     * Emits in its own coroutine, so the non-suspending handlers never suspend on a full buffer.
     */
    private fun emitEvent(event: MediaUiEvent) {
        viewModelScope.launch { _events.emit(event) }
    }
}

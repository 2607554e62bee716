/*
 * Drives a search and browse screen as one state machine: onIntent turns each user intent into
 * changes to the ScreenState held in stateFlow, and into coroutines that call searchService.search
 * or searchUseCase.fetchRecent. Results are merged back with stateFlow.update, and every update
 * copies only a ScreenState, leaving any other state unchanged. Filter, sort and status live in
 * the state, so intents write them first and search then reads them back. Paging shares the phase
 * counter and the loading and refreshing flags, where refreshing means more pages remain. One-off
 * UI events travel separately through effectFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * repository is passed as the last argument to every searchService.search and
 * searchUseCase.fetchRecent call; the same searchService serves both typed queries and browsing
 * with an empty query.
 */
class SearchViewModel(
    val repository: CollectionsQuery,
    val historyStore: SearchApi,
    val searchService: SearchApi,
    val searchUseCase: LiveTvService,
    val analytics: SearchApi,
    val navigator: SearchApi,
) : ViewModel() {

    /**
     * Holds the latest paging or browse coroutine from loadResults or LoadMore, so a filter, sort,
     * status, reset or refresh change can cancel a load before its results land on the new state.
     */
    var searchJob: Job? = null
    /**
     * Holds the coroutine started by UpdateQuery; each new text cancels it first, so the search
     * for older text is stopped before the new one starts.
     */
    var loadJob: Job? = null
    var suggestJob: Job? = null

    // Holds recent items that arrive before the screen state exists
    var recent: List<Handle>? = null
    var suggestions: List<Handle>? = null

    /**
     * Starts as IdleState, and the Start intent acts only while the value is still IdleState.
     */
    val stateFlow = MutableStateFlow<SearchStateBase>(IdleState)
    val uiState = stateFlow.asStateFlow()
    /**
     * An extraBufferCapacity of 10 lets emit return without suspending while up to 10 effects wait
     * for a slow collector; with no collector subscribed, emitted effects are dropped.
     */
    val effectFlow = MutableSharedFlow<MediaBrowseEvent>(extraBufferCapacity = 10)
    val effects = effectFlow.asSharedFlow()

    // Next page to request
    var phase = 1
    /**
     * Keys already handled by TrackItem, taken from majorVersion; the set ignores duplicates, and
     * null counts as one key.
     */
    val seen = linkedSetOf<Int?>()

    /**
     * Each effect gets its own coroutine, so onIntent can send effects without suspending.
     */
    fun sendEffect(effect: MediaBrowseEvent) {
        viewModelScope.launch {
            effectFlow.emit(effect)
        }
    }

    /**
     * Runs page 1 of a typed query with the filter, sort and status read from the current
     * ScreenState, which is why callers write those into the state before launching it. It returns
     * at once if the state is not a ScreenState.
     */
    suspend fun search(query: String) {
        val current = stateFlow.value as? ScreenState ?: return
        val sort = current.sort
        val filter = current.filter
        phase = 1
        // ALL maps to an empty string for both values: filter ALL sends categoryId "" and any
        // other filter sends its id; likewise sort ALL sends sortCode "".
        val categoryId = if (filter == CategoryFilter.ALL) "" else filter.id
        val sortCode = if (sort != CategoryFilter.ALL) sort.code else ""
        val result = searchService.search(query, 1, sortCode, categoryId, current.status, repository)
        if (result is ApiSuccess) {
            val results = result.value
            stateFlow.update {
                if (it is ScreenState) {
                    // Replaces the list rather than appending, since this is page 1. refreshing
                    // becomes true while more pages remain: page 1 of 3 gives true, page 3 of 3
                    // gives false, and this is the flag LoadMore checks. mode becomes
                    // SearchQuery(query, false), replacing the true that UpdateQuery writes before
                    // searching.
                    it.copy(
                        featured = results.items,
                        pageSize = results.total,
                        loading = false,
                        refreshing = results.page < results.pageCount,
                        mode = SearchQuery(query, false)
                    )
                } else it
            }
            // Page 1 is done, so the next LoadMore asks for page 2.
            phase = 2
        }
        // A StringFlagKey result whose enabled is false counts as a failure: the mode's flag still
        // goes to false, but featured and loading stay unchanged, and a WarnMessage effect carries
        // the key.
        if (result is StringFlagKey && !result.enabled) {
            stateFlow.update {
                if (it is ScreenState) {
                    it.copy(mode = SearchQuery(query, false))
                } else it
            }
            sendEffect(WarnMessage("Search failed: " + result.key))
        }
    }

    /**
     * Fetches recent items; if no ScreenState exists yet, the data is kept in recent instead of
     * being written to the state.
     */
    suspend fun loadRecent() {
        val result = searchUseCase.fetchRecent(repository)
        if (result is ApiSuccess) {
            val data = result.value
            stateFlow.update {
                if (it is ScreenState) {
                    it.copy(recent = data)
                } else {
                    recent = data
                    it
                }
            }
        }
    }

    /**
     * Browses with an empty query. reset true replaces featured and false appends the page; a null
     * status becomes ResourceRef.EMPTY. The job is stored in searchJob so it can be cancelled the
     * same way as LoadMore's.
     */
    fun loadResults(
        page: Int,
        reset: Boolean,
        sortCode: String,
        categoryId: String = "",
        status: ResourceRef? = null
    ) {
        searchJob = viewModelScope.launch {
            val result = searchService.search("", page, sortCode, categoryId, status ?: ResourceRef.EMPTY, repository)
            if (result is ApiSuccess) {
                val results = result.value
                stateFlow.update {
                    if (it is ScreenState) {
                        it.copy(
                            featured = if (reset) results.items else it.featured + results.items,
                            loading = false,
                            refreshing = results.page < results.pageCount
                        )
                    } else it
                }
                // The next page follows the one just loaded, so loading page 2 sets phase to 3.
                phase = page + 1
            } else if (result is StringFlagKey && !result.enabled) {
                stateFlow.update {
                    if (it is ScreenState) it.copy(loading = false) else it
                }
            }
        }
    }

    fun onIntent(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.Start -> {
                // A repeated Start does nothing once the state has left IdleState. loadRecent is
                // awaited before loadResults starts the first page.
                if (stateFlow.value is IdleState) {
                    viewModelScope.launch {
                        loadRecent()
                        loadResults(1, true, "")
                    }
                }
            }
            is SearchIntent.LoadMore -> {
                val current = stateFlow.value as? ScreenState
                // LoadMore is ignored while a page is in flight, or when the last result reported
                // no further pages.
                if (current != null && !current.loading && current.refreshing) {
                    val mode = current.mode
                    if (mode is SearchQuery) {
                        val query = mode.text
                        // A non-blank query pages through search results; otherwise control falls
                        // through to the browse path below.
                        if (!query.isBlank()) {
                            val state = stateFlow.value as? ScreenState ?: return
                            stateFlow.update {
                                if (it is ScreenState) it.copy(loading = true) else it
                            }
                            searchJob = viewModelScope.launch {
                                // Unlike search, this sends sort.code and filter.id as they are,
                                // without mapping ALL to an empty string, and asks for the page
                                // held in phase.
                                val result = searchService.search(
                                    query, phase, state.sort.code, state.filter.id, state.status, repository
                                )
                                if (result is ApiSuccess) {
                                    val results = result.value
                                    stateFlow.update {
                                        if (it is ScreenState) {
                                            it.copy(
                                                featured = it.featured + results.items,
                                                loading = false,
                                                refreshing = results.page < results.pageCount
                                            )
                                        } else it
                                    }
                                    // phase advances only on success, so a failed page is
                                    // requested again next time.
                                    phase++
                                } else if (result is StringFlagKey && !result.enabled) {
                                    stateFlow.update {
                                        if (it is ScreenState) it.copy(loading = false) else it
                                    }
                                }
                            }
                            // Returns so the browse path below does not also run.
                            return
                        }
                    }
                    val state = stateFlow.value as? ScreenState
                    if (state != null) {
                        stateFlow.update {
                            if (it is ScreenState) it.copy(loading = true) else it
                        }
                        viewModelScope.launch {
                            // Appends the next browse page using the state's sort, filter and
                            // status.
                            loadResults(phase, false, state.sort.code, state.filter.id, state.status)
                        }
                    }
                }
            }
            is SearchIntent.SelectFilter -> {
                val intentValue = intent.value
                val current = stateFlow.value as? ScreenState
                if (current != null) {
                    val currentQuery = current.mode
                    val hasQuery = currentQuery is SearchQuery
                    // Runs when the filter changes, and also when the same filter is picked again
                    // during a query, so the query is rerun under it.
                    if (current.filter != intentValue || hasQuery) {
                        // All three jobs are cancelled so no earlier load can write into the
                        // cleared state.
                        searchJob?.cancel()
                        loadJob?.cancel()
                        suggestJob?.cancel()

                        // Choosing ALL clears status to ResourceRef.EMPTY and drops any query; any
                        // other filter keeps the status and a non-blank query.
                        val newPref = if (intentValue == CategoryFilter.ALL) ResourceRef.EMPTY else current.status
                        val query = if (intentValue != CategoryFilter.ALL) {
                            (currentQuery as? SearchQuery)?.text?.takeUnless { it.isBlank() }
                        } else null

                        // The new filter and status must be in the state before search runs,
                        // because search reads them from there; sort always resets to ALL.
                        stateFlow.update {
                            if (it is ScreenState) {
                                it.copy(
                                    featured = emptyList(),
                                    suggestions = emptyList(),
                                    filter = intentValue,
                                    sort = CategoryFilter.ALL,
                                    status = newPref,
                                    loading = true,
                                    refreshing = true,
                                    mode = if (intentValue == CategoryFilter.ALL) SearchParams else it.mode
                                )
                            } else it
                        }
                        phase = 1
                        viewModelScope.launch {
                            // A kept query is searched again; otherwise the filter's first browse
                            // page loads.
                            if (query != null) {
                                search(query)
                            } else {
                                loadResults(1, true, "", intentValue.id, newPref)
                            }
                        }

                        // TabFocusedEvent is sent only for ALL, ahead of RefreshCompleteEvent.
                        if (intentValue == CategoryFilter.ALL) {
                            sendEffect(TabFocusedEvent)
                        }
                        sendEffect(RefreshCompleteEvent)
                    }
                }
            }
            is SearchIntent.SelectSort -> {
                val intentValue = intent.value
                val current = stateFlow.value as? ScreenState
                // Ignored when the sort is unchanged; suggestJob is not cancelled here.
                if (current != null && current.sort != intentValue) {
                    searchJob?.cancel()
                    loadJob?.cancel()
                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(
                                featured = emptyList(),
                                suggestions = emptyList(),
                                sort = intentValue,
                                loading = true,
                                refreshing = true
                            )
                        } else it
                    }
                    phase = 1
                    viewModelScope.launch {
                        // Loads with the new sort's code and the current filter and status, always
                        // through the browse path.
                        loadResults(1, true, intentValue.code, current.filter.id, current.status)
                    }
                    sendEffect(RefreshCompleteEvent)
                }
            }
            is SearchIntent.SelectStatus -> {
                val intentValue = intent.value
                val current = stateFlow.value as? ScreenState
                // Only a real change of status reloads.
                if (current != null && current.status != intentValue) {
                    searchJob?.cancel()
                    loadJob?.cancel()
                    // Captured before the update clears the list; search then reads the new status
                    // from the state.
                    val query = (current.mode as? SearchQuery)?.text?.takeUnless { it.isBlank() }

                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(
                                featured = emptyList(),
                                status = intentValue,
                                loading = true,
                                refreshing = true
                            )
                        } else it
                    }
                    phase = 1
                    viewModelScope.launch {
                        if (query != null) {
                            search(query)
                        } else {
                            loadResults(1, true, current.sort.code, current.filter.id, intentValue)
                        }
                    }
                    sendEffect(RefreshCompleteEvent)
                }
            }
            is SearchIntent.UpdateQuery -> {
                val intentValue = intent.text
                loadJob?.cancel()
                // Two or more characters trigger a search, so "ab" searches while "a" does not.
                // mode is set to SearchQuery(text, true) first, and search sets the flag back to
                // false when it finishes.
                if (intentValue.length >= 2) {
                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(mode = SearchQuery(intentValue, true))
                        } else it
                    }
                    loadJob = viewModelScope.launch {
                        search(intentValue)
                    }
                    return
                }
                // Shorter text switches mode back to SearchParams, and the featured items are
                // reloaded from page 1 in place of the query's results.
                val current = stateFlow.value as? ScreenState
                // Leaves query mode only if the screen was in it, so short text typed while
                // browsing changes nothing.
                if (current != null && current.mode is SearchQuery) {
                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(mode = SearchParams)
                        } else it
                    }
                    // Refresh runs synchronously within this call.
                    onIntent(SearchIntent.Refresh)
                }
            }
            is SearchIntent.Reset -> {
                // Every job is cancelled even when the state is not a ScreenState; the rest runs
                // only for a ScreenState.
                searchJob?.cancel()
                loadJob?.cancel()
                suggestJob?.cancel()
                if (stateFlow.value is ScreenState) {
                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(
                                featured = emptyList(),
                                filter = CategoryFilter.ALL,
                                sort = CategoryFilter.ALL,
                                status = ResourceRef.EMPTY,
                                loading = true,
                                refreshing = true,
                                mode = SearchParams
                            )
                        } else it
                    }
                    phase = 1
                    viewModelScope.launch {
                        // The default categoryId and null status give an unfiltered first page.
                        loadResults(1, true, "")
                    }
                    // SearchPillFocusedEvent is sent before RefreshCompleteEvent.
                    sendEffect(SearchPillFocusedEvent)
                    sendEffect(RefreshCompleteEvent)
                }
            }
            is SearchIntent.TrackItem -> {
                val intentValue = intent.value
                val id = intentValue.majorVersion
                // Only the first TrackItem for a given majorVersion triggers refreshItems; later
                // ones with the same key do nothing.
                if (!seen.contains(id)) {
                    seen.add(intentValue.majorVersion)
                    viewModelScope.launch {
                        refreshItems()
                    }
                }
            }
            is SearchIntent.SelectItem -> {
                val intentValue = intent.value
                sendEffect(RouteCallbackEvent(intentValue))
            }
            is SearchIntent.Refresh -> {
                // Refresh cancels only searchJob and leaves loading as it is. It reloads page 1
                // with the sort, filter and status read before the list was cleared.
                val current = stateFlow.value as? ScreenState
                if (current != null) {
                    searchJob?.cancel()
                    phase = 1
                    stateFlow.update {
                        if (it is ScreenState) {
                            it.copy(featured = emptyList(), refreshing = true)
                        } else it
                    }
                    viewModelScope.launch {
                        loadResults(1, true, current.sort.code, current.filter.id, current.status)
                    }
                }
            }
            is SearchIntent.ReloadRecent -> {
                // Recent items can be reloaded at any time, with the same fallback to the recent
                // field when no ScreenState exists.
                viewModelScope.launch {
                    loadRecent()
                }
            }
        }
    }

    /**
     * Passes each featured and suggestion item through refreshItem, keeping the order and size of
     * both lists.
     */
    fun refreshItems() {
        stateFlow.update {
            if (it is ScreenState) {
                it.copy(
                    featured = it.featured.map { item -> refreshItem(item) },
                    suggestions = it.suggestions.map { item -> refreshItem(item) }
                )
            } else it
        }
    }
}

/*
 * Turns user actions into collection loading and watchlist toggling, exposing the current screen
 * state as a StateFlow and one-shot signals as a SharedFlow. onAction routes each action.
 * loadCollection remembers the id so Retry can repeat it, shows Loading, then replaces it with
 * Content or Error from the repository. toggleWatchlist tracks movie ids with a toggle in progress
 * so repeated taps are dropped, and it reports the outcome as an event.
 */
package app.fenvarex.player.ui.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.repository.CollectionsRepository
import app.fenvarex.player.domain.repository.MediaRepository
import app.fenvarex.player.domain.repository.Result

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CollectionDetailViewModel(
    private val collectionsRepository: CollectionsRepository,
    private val mediaRepository: MediaRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<CollectionDetailUiState>(CollectionDetailUiState.Loading)
    val uiState: StateFlow<CollectionDetailUiState> = _uiState.asStateFlow()

    /**
     * The extra buffer lets emit go ahead without suspending while collectors lag, up to ten
     * pending events.
     */
    private val _events = MutableSharedFlow<CollectionDetailUiEvent>(extraBufferCapacity = 10)
    val events: SharedFlow<CollectionDetailUiEvent> = _events.asSharedFlow()

    /**
     * -1 means no collection has been requested yet, and retry does nothing in that case.
     */
    private var collectionId: Int = -1
    private val watchlistTogglesInFlight = mutableSetOf<Int>()

    fun onAction(action: CollectionDetailUserAction) {
        when (action) {
            is CollectionDetailUserAction.LoadCollection -> loadCollection(action.collectionId)
            is CollectionDetailUserAction.ClickMovie -> navigateToMovie(action.movie)
            is CollectionDetailUserAction.ToggleWatchlist -> toggleWatchlist(action.movie)
            is CollectionDetailUserAction.Retry -> retry()
        }
    }

    private fun loadCollection(id: Int) {
        collectionId = id
        _uiState.value = CollectionDetailUiState.Loading

        viewModelScope.launch {
            when (val result = collectionsRepository.getCollectionDetail(id)) {
                is Result.Success -> {
                    val collection = result.data
                    _uiState.value = CollectionDetailUiState.Content(collection)
                }
                is Result.Failure -> {
                    // A cancelled request leaves the state at Loading instead of showing an error.
                    if (!result.isCancelled) {
                        _uiState.value = CollectionDetailUiState.Error(
                            message = result.message,
                            canRetry = true
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun navigateToMovie(movie: BrowsableMedia) {
        emitEvent(CollectionDetailUiEvent.NavigateToMovie(movie))
    }

    private fun retry() {
        if (collectionId != -1) {
            loadCollection(collectionId)
        }
    }

    private fun toggleWatchlist(movie: BrowsableMedia) {
        // Ignore repeated taps while a toggle for this movie is still running
        if (movie.id in watchlistTogglesInFlight) {
            return
        }
        // The id is added before launching, so a second tap that arrives before the coroutine runs
        // is already rejected.
        watchlistTogglesInFlight += movie.id
        viewModelScope.launch {
            when (val result = mediaRepository.toggleWatchlist(movie)) {
                is Result.Success -> {
                    // data is the new membership, so true means the movie is now on the watchlist.
                    val isInWatchlist = result.data
                    emitEvent(
                        CollectionDetailUiEvent.WatchlistChanged(
                            movieId = movie.id,
                            isOnWatchlist = isInWatchlist
                        )
                    )
                }
                is Result.Failure -> {
                    emitEvent(
                        CollectionDetailUiEvent.ShowToast("Failed to update favorites")
                    )
                }
                else -> {}
            }
            // The id is released after Success, Failure or any other result, so later taps on this
            // movie start a new toggle.
            watchlistTogglesInFlight -= movie.id
        }
    }

    private fun emitEvent(event: CollectionDetailUiEvent) {
        // Each event is emitted in its own coroutine, so callers never suspend on emit.
        viewModelScope.launch { _events.emit(event) }
    }
}

/*
 * Loads one media item's details through the use case and publishes progress as a StateFlow and
 * failures as one-off events on a SharedFlow. Each call to load cancels the previous job and
 * resets the state to loading. The request is bounded by a 20-second timeout. For series, the
 * episodes are passed through SeriesEpisodePolicy.filter before the state is published.
 */
package app.fenvarex.player.ui.media.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.repository.Result
import app.fenvarex.player.domain.usecase.GetMediaDetailUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class MediaDetailViewModel(
    private val mediaType: MediaType,
    private val getMediaDetail: GetMediaDetailUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(MediaDetailUiState())
    val uiState: StateFlow<MediaDetailUiState> = _uiState.asStateFlow()

    /**
     * With no subscribers, tryEmit drops the event; with slow subscribers, up to 4 events wait in
     * the buffer before tryEmit returns false and the event is lost.
     */
    private val _events = MutableSharedFlow<MediaDetailEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<MediaDetailEvent> = _events.asSharedFlow()

    private var loadJob: Job? = null

    fun load(mediaId: Int, tmdbId: Int) {
        // Cancelling the old job keeps a slower earlier request from overwriting the state of this
        // newer one.
        loadJob?.cancel()
        // A fresh state clears both the media and the error from any earlier load.
        _uiState.value = MediaDetailUiState(isLoading = true)
        loadJob = viewModelScope.launch {
            // If the use case has not returned after 20,000 ms, the result is null, which maps to
            // a failure with the timeout message.
            val result = withTimeoutOrNull(DETAIL_LOAD_TIMEOUT_MS) {
                getMediaDetail(mediaId, tmdbId, mediaType)
            } ?: Result.failure("Request timed out")
            when (result) {
                is Result.Success -> {
                    val loadedMedia = result.data
                    val media = if (mediaType == MediaType.SERIES) {
                        loadedMedia.copy(episodes = SeriesEpisodePolicy.filter(loadedMedia.episodes))
                    } else {
                        loadedMedia
                    }
                    _uiState.value = MediaDetailUiState(isLoading = false, media = media)
                }
                is Result.Failure -> {
                    // copy keeps the current media, which is null after the reset above.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        errorMessage = if (result.isCancelled) null else result.message
                    )
                    // A cancelled failure sets no errorMessage and emits no event, so the UI gets
                    // no error report for it.
                    if (!result.isCancelled) {
                        _events.tryEmit(MediaDetailEvent.FetchFailed(result.message))
                    }
                }
            }
        }
    }

    private companion object {
        const val DETAIL_LOAD_TIMEOUT_MS = 20_000L
    }
}

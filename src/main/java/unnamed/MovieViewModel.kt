package unnamed

import app.fenvarex.player.MediaItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Where the Movie and Series screens get their details from: api is the backend client. */
class MovieRepository(val api: CollectionRepository)

/** The Movie or Series screen's state: details once loaded, and the message of a failed load. */
data class MovieUiState(
    @JvmField val isLoading: Boolean = true,
    @JvmField val details: MediaItem? = null,
    @JvmField val errorMessage: String? = null,
)

/** Sent once for each failed load that is not retried. */
class MovieErrorEvent(@JvmField val message: String)

/**
 * Details of one movie or series (by type) for the Movie and Series screens. load fetches them
 * (loadMedia) into state; a failure that is not retried also goes out once on events.
 */
class MovieViewModel(val repository: MovieRepository, val type: VodType) : ViewModel() {
    val mutableState = MutableStateFlow(MovieUiState())
    val state: StateFlow<MovieUiState> = mutableState.asStateFlow()

    val eventFlow = MutableSharedFlow<MovieErrorEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<MovieErrorEvent> = eventFlow.asSharedFlow()

    private var loadJob: Job? = null

    /** mediaId -1 loads by tmdbId, without the playlist. A new load cancels the one before it. */
    fun load(playlistId: String?, mediaId: Int, tmdbId: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadMedia(this@MovieViewModel, mediaId, tmdbId, playlistId) }
    }
}

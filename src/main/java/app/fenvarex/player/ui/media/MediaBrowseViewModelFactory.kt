/*
 * Builds a MediaBrowseViewModel for one MediaType when a ViewModelProvider asks for it. Each
 * create call makes one new MediaRepositoryImpl and hands it to all five use cases, so they share
 * that repository; a request for any other class is rejected.
 */
package app.fenvarex.player.ui.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.fenvarex.player.data.repository.MediaRepositoryImpl
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.usecase.GetCategoriesUseCase
import app.fenvarex.player.domain.usecase.GetGenresUseCase
import app.fenvarex.player.domain.usecase.GetMediaUseCase
import app.fenvarex.player.domain.usecase.SearchMediaUseCase
import app.fenvarex.player.domain.usecase.ToggleWatchlistUseCase

/**
 * Factory that creates [MediaBrowseViewModel] for a [MediaType], building its use cases
 * on a shared [MediaRepositoryImpl].
 *
 * [activityProvider] is passed to [MediaRepositoryImpl].
 */
@Suppress("UNCHECKED_CAST")
class MediaBrowseViewModelFactory(
    private val mediaType: MediaType,
    private val activityProvider: () -> android.app.Activity?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom means the check also passes when T is a supertype of
        // MediaBrowseViewModel, so the cast to T below holds.
        if (modelClass.isAssignableFrom(MediaBrowseViewModel::class.java)) {
            // A new repository is built on every call, so two ViewModels made by this factory do
            // not share one.
            val repository = MediaRepositoryImpl(activityProvider)
            return MediaBrowseViewModel(
                mediaType = mediaType,
                getMediaUseCase = GetMediaUseCase(repository),
                searchMediaUseCase = SearchMediaUseCase(repository),
                getCategoriesUseCase = GetCategoriesUseCase(repository),
                getGenresUseCase = GetGenresUseCase(repository),
                toggleWatchlistUseCase = ToggleWatchlistUseCase(repository),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

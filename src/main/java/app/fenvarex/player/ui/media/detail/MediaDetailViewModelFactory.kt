/*
 * Creates MediaDetailViewModel for ViewModelProvider and builds a new repository and use case on
 * each creation, from the given media type and activity provider.
 */
package app.fenvarex.player.ui.media.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.fenvarex.player.data.repository.MediaDetailRepositoryImpl
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.usecase.GetMediaDetailUseCase

class MediaDetailViewModelFactory(
    private val mediaType: MediaType,
    private val activityProvider: () -> AppCompatActivity?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only MediaDetailViewModel or one of its supertypes passes this check; any other class
        // throws.
        if (modelClass.isAssignableFrom(MediaDetailViewModel::class.java)) {
            // The repository receives the provider lambda itself, not a resolved activity.
            val getMediaDetail = GetMediaDetailUseCase(MediaDetailRepositoryImpl(activityProvider))
            return MediaDetailViewModel(mediaType, getMediaDetail) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}

/*
 * Builds CollectionDetailViewModel for a ViewModelProvider by wiring it to a new collections
 * repository and a new media repository, both made from the same activity provider lambda.
 */
package app.fenvarex.player.ui.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider


import app.fenvarex.player.data.repository.CollectionsRepositoryImpl
import app.fenvarex.player.data.repository.MediaRepositoryImpl

/**
 * ViewModel factory for CollectionDetailViewModel.
 */
@SuppressWarnings("UNCHECKED_CAST")
class CollectionDetailViewModelFactory(
    private val activityProvider: () -> android.app.Activity?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(CollectionDetailViewModel::class.java) -> {
                val collectionsRepository = CollectionsRepositoryImpl(activityProvider)
                val mediaRepository = MediaRepositoryImpl(activityProvider)
                // The unchecked cast holds because the isAssignableFrom check passed, and any
                // other requested class ends in IllegalArgumentException.
                CollectionDetailViewModel(collectionsRepository, mediaRepository) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}

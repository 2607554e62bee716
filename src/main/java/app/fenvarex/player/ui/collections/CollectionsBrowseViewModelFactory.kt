/*
 * Builds CollectionsBrowseViewModel for a ViewModelProvider from one CollectionsRepositoryImpl
 * made from the activity provider lambda, and rejects any other ViewModel class with
 * IllegalArgumentException.
 */
package app.fenvarex.player.ui.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider


import app.fenvarex.player.data.repository.CollectionsRepositoryImpl

/**
 * ViewModel factory for [CollectionsBrowseViewModel].
 */
@SuppressWarnings("UNCHECKED_CAST")
class CollectionsBrowseViewModelFactory(
    private val activityProvider: () -> android.app.Activity?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(CollectionsBrowseViewModel::class.java) -> {
                // Each create call builds its own repository, so two ViewModel instances never
                // share one.
                val collectionsRepository = CollectionsRepositoryImpl(activityProvider)
                CollectionsBrowseViewModel(collectionsRepository) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}

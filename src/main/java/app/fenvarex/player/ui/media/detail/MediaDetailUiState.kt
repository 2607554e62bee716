/*
 * Holds the detail screen state, which starts in loading with no media.
 */
package app.fenvarex.player.ui.media.detail

import app.fenvarex.player.MediaItem

data class MediaDetailUiState(
    val isLoading: Boolean = true,
    val media: MediaItem? = null,
    val errorMessage: String? = null
)

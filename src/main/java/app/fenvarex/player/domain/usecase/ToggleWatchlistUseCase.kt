package app.fenvarex.player.domain.usecase

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.repository.MediaRepository

/**
 * Use case to toggle the watchlist state for a media item.
 */
class ToggleWatchlistUseCase(
    private val repository: MediaRepository
) {
    /**
     * No checks here. The result is whatever the repository's toggle returns.
     */
    suspend operator fun invoke(media: BrowsableMedia) = repository.toggleWatchlist(media)
}

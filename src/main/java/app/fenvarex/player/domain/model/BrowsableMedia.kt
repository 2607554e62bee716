/*
 * Holds one media item's display details, watchlist flag, watch progress and ratings; badge count,
 * collection and playlist id default to null.
 */
package app.fenvarex.player.domain.model

/**
 * A negative id makes stableId fall back to tmdbId, and playlistId only affects stableId for
 * live-tv items.
 */
data class BrowsableMedia(
    val id: Int,
    val tmdbId: Int,
    val name: String,
    val year: String,
    val mediaType: String,
    val posterPath: String?,
    val backdropPath: String?,
    val description: String?,
    val duration: String?,
    val genres: String,
    val rating: String,
    val isOnWatchlist: Boolean,
    val watchProgress: WatchProgress,
    val rottenTomatoesRating: RottenTomatoesRating?,
    val badgeCount: Int? = null,
    val collection: BrowsableCollection? = null,
    val playlistId: String? = null
)

package app.fenvarex.player

/**
 * isBookmarked is the only mutable field and feeds the generated equals and hashCode, so toggling
 * it on an item used as a hash key loses that entry. Those methods also recurse through
 * recommendations.
 */
data class MediaItem(
    val mediaId: Int,
    val tmdbId: Int,
    val name: String,
    val year: String,
    val mediaType: String,
    val genres: String,
    val rating: String,
    val logoPath: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val playlistId: String? = null,
    var isBookmarked: Boolean,
    val trailer: String?,
    val duration: String?,
    val hlsStreamUrl: String?,
    val tsStreamUrl: String?,
    val streamUrl: String?,
    val description: String?,
    val domain: String? = null,
    val cast: List<CastMember>?,
    val invalid: Boolean = false,
    val seasons: List<SeasonItem>?,
    val episodes: List<EpisodeItem>?,
    val programmes: List<EpgProgram>?,
    val rottenTomatoes: RottenTomatoes?,
    val recommendations: List<MediaItem>?,
    val metadata: RecentlyWatchedMetadata?,
    val collection: MediaCollection? = null,
    val watchProgress: WatchProgress? = null,
    val streamingProviders: List<StreamingProvider>?,
    val availableProviders: List<AvailableProvider>? = null,
    val bookmarkedAt: String? = null
)

/*
 * Holds one media entry as a single record: its ids, display text, artwork paths, stream URLs and
 * optional nested details such as cast, seasons, episodes, programmes and recommendations.
 */
package app.fenvarex.player

/**
 * Only the eight values without defaults must be passed. isBookmarked is the only var, and the
 * generated equals, hashCode and copy include it. Recommendations nest further MediaItem values,
 * so comparing two items also compares their nested lists.
 */
data class MediaItem(
    val mediaId: Int,
    val tmdbId: Int,
    val name: String,
    val year: String,
    val mediaType: String,
    val genres: String,
    val rating: String,
    val logoPath: String? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val playlistId: String? = null,
    var isBookmarked: Boolean,
    val trailer: String? = null,
    val duration: String? = null,
    val hlsStreamUrl: String? = null,
    val tsStreamUrl: String? = null,
    val streamUrl: String? = null,
    val description: String? = null,
    val domain: String? = null,
    val cast: List<CastMember>? = null,
    val invalid: Boolean = false,
    val seasons: List<SeasonItem>? = null,
    val episodes: List<EpisodeItem>? = null,
    val programmes: List<EpgProgram>? = null,
    val rottenTomatoes: RottenTomatoes? = null,
    val recommendations: List<MediaItem>? = null,
    val metadata: RecentlyWatchedMetadata? = null,
    val collection: MediaCollection? = null,
    val watchProgress: WatchProgress? = null,
    val streamingProviders: List<StreamingProvider>? = null,
    val availableProviders: List<AvailableProvider>? = null,
    val bookmarkedAt: String? = null,
    val categoryId: String? = null
)

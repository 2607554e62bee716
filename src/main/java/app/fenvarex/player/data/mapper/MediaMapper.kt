package app.fenvarex.player.data.mapper

import app.fenvarex.player.AppPrefs
import app.fenvarex.player.MediaCategory
import app.fenvarex.player.MediaCollection
import app.fenvarex.player.MediaItem
import app.fenvarex.player.WatchProgressUtils
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.RottenTomatoesRating
import app.fenvarex.player.domain.model.WatchProgress

/**
 * Mapper for converting DTOs to domain models.
 *
 * Encapsulates the business logic for transforming data from external sources
 * into domain models usable by the presentation layer.
 */
object MediaMapper {

    /**
     * Check if media is in the user's watchlist.
     *
     * Checks both mediaId and tmdbId against the stored watchlist and
     * falls back to the bookmark flag.
     *
     * @param dto The media item DTO
     * @return true if the media is on the watchlist
     */
    private fun checkIsOnWatchlist(dto: MediaItem): Boolean {
        // With no stored watchlist, the bookmark flag alone decides.
        val watchlist = AppPrefs.watchlist ?: return dto.isBookmarked

        // -1 marks an id that could not be resolved, so it is excluded and can never match an
        // entry. Both ids are compared against each entry's mediaId, so a list stored under either
        // id still matches.
        val ids = listOf(dto.mediaId, dto.tmdbId).filter { it != -1 }
        // A null movies, series or liveTv list counts as no match. The bookmark flag is OR-ed in
        // either way, so it can only add to the result.
        return ids.any { id ->
            watchlist.movies?.any { it.mediaId == id } == true ||
            watchlist.series?.any { it.mediaId == id } == true ||
            watchlist.liveTv?.any { it.mediaId == id } == true
        } || dto.isBookmarked
    }

    /**
     * Get watch progress for movies and series.
     *
     * Performs a lookup to get the actual progress percentage.
     *
     * @param dto The media item DTO
     * @return Watch progress domain model
     */
    private fun getWatchProgress(dto: MediaItem): WatchProgress {
        val mediaType = dto.mediaType

        // Only fetch progress for movies and series
        if (mediaType !in listOf(MediaType.MOVIES.watchedMediaType, MediaType.SERIES.watchedMediaType)) {
            // Other types, such as live TV, return NONE without calling the progress lookup.
            return WatchProgress.NONE
        }

        // Progress is keyed by mediaId as a string together with the media type, so tmdbId plays
        // no part here.
        val progress = WatchProgressUtils.getValidatedProgress(dto.mediaId.toString(), mediaType)

        val progressPercent = progress.progressPercent ?: 0
        // Movies count as watched from 90% and everything else that reaches this point from 95%. A
        // valid record at 92% marks a movie as watched but leaves a series at 92.
        val watchProgressThreshold = if (mediaType == "movie") {
            90
        } else {
            95
        }
        // An explicit watched flag wins even when the record is not valid. The percentage
        // threshold only counts when isValid is true.
        val isWatched = progress.watched == true ||
            (progress.isValid == true && progressPercent >= watchProgressThreshold)

        // A watched item always reports 100, whatever percentage was stored.
        return WatchProgress(
            progressPercent = if (isWatched) 100 else progressPercent,
            isWatched = isWatched
        )
    }

    /**
     * A collection missing its id or name is dropped entirely rather than shown half-filled.
     * availableCount is 0 because the media payload carries no count.
     */
    private fun mapCollection(dto: MediaCollection?): BrowsableCollection? {
        if (dto == null) return null
        val id = dto.id ?: return null
        val name = dto.name ?: return null

        return BrowsableCollection(
            id = id,
            name = name,
            posterPath = dto.posterPath,
            backdropPath = dto.backdropPath,
            itemCount = 0
        )
    }

    private fun mapRottenTomatoes(dto: MediaItem): RottenTomatoesRating? {
        val rt = dto.rottenTomatoes ?: return null

        // Don't create a rating if there's no audience score
        if (rt.audience.score.isNullOrEmpty()) {
            return null
        }

        return RottenTomatoesRating(
            criticsScore = rt.critics.score,
            criticsIcon = rt.critics.icon,
            audienceScore = rt.audience.score,
            audienceIcon = rt.audience.icon
        )
    }

    /**
     * Map MediaItem DTO to BrowsableMedia domain model.
     *
     * This is the primary mapping function that handles all business logic:
     * - Live TV poster path fallback (posterPath ?: logoPath)
     * - Watchlist checking by mediaId and tmdbId
     * - Watch progress calculation for valid movies/series
     * - Rotten Tomatoes rating conversion
     *
     * @param dto The media item DTO from API
     * @return Domain model for presentation layer
     */
    fun mapToDomain(dto: MediaItem): BrowsableMedia {
        // Poster path handling: Live TV uses logoPath as fallback
        val posterPath = if (dto.mediaType == "live-tv") {
            // A blank poster path, not only a null one, falls back to logoPath.
            dto.posterPath.takeUnless { it.isNullOrBlank() } ?: dto.logoPath
        } else {
            dto.posterPath
        }

        return BrowsableMedia(
            id = dto.mediaId,
            tmdbId = dto.tmdbId,
            name = dto.name,
            year = dto.year,
            mediaType = dto.mediaType,
            posterPath = posterPath,
            backdropPath = dto.backdropPath,
            description = dto.description,
            duration = dto.duration,
            genres = dto.genres,
            rating = dto.rating,
            isOnWatchlist = checkIsOnWatchlist(dto),
            watchProgress = getWatchProgress(dto),
            rottenTomatoesRating = mapRottenTomatoes(dto),
            collection = mapCollection(dto.collection),
            playlistId = dto.playlistId
        )
    }

    /**
     * Map a list of MediaItem DTOs to BrowsableMedia domain models.
     *
     * @param dtos List of media item DTOs
     * @return List of domain models
     */
    fun mapToDomainList(dtos: List<MediaItem>): List<BrowsableMedia> = dtos.map { mapToDomain(it) }

    /**
     * Only displayName gets the "All" fallback for a blank name. categoryName keeps the raw value.
     */
    fun mapCategoryToDomain(dto: MediaCategory): Category = Category(
        id = dto.categoryId,
        name = dto.categoryName,
        displayName = dto.categoryName.takeIf { it.isNotBlank() } ?: "All",
        itemCount = dto.itemCount,
        domain = dto.domain
    )

    fun mapCategoriesToDomain(dtos: List<MediaCategory>): List<Category> = dtos.map {
        mapCategoryToDomain(it)
    }

    /**
     * Map BrowsableMedia domain model back to MediaItem DTO.
     *
     * Note: Some fields may be lost or approximated if they weren't preserved in the domain model.
     */
    fun mapToDto(media: BrowsableMedia): MediaItem = MediaItem(
        mediaId = media.id,
        tmdbId = media.tmdbId,
        name = media.name,
        year = media.year,
        mediaType = media.mediaType,
        posterPath = media.posterPath,
        backdropPath = media.backdropPath,
        description = media.description,
        duration = media.duration,
        genres = media.genres,
        rating = media.rating,
        isBookmarked = media.isOnWatchlist,
        playlistId = media.playlistId,
        collection = media.collection?.let {
            // Fields not passed in mapToDto, such as logoPath and rottenTomatoes, take MediaItem's
            // defaults. isBookmarked carries the computed watchlist state rather than the original
            // flag.
            MediaCollection(
                id = it.id,
                name = it.name,
                posterPath = it.posterPath,
                backdropPath = it.backdropPath,
                null
            )
        }
    )

    /**
     * Recalculate watch progress for a media item.
     */
    fun refreshWatchProgress(media: BrowsableMedia): BrowsableMedia {
        // The round trip only needs mediaId and mediaType to reach getWatchProgress. copy leaves
        // every other field of the media as it was.
        val dto = mapToDto(media)
        return media.copy(watchProgress = getWatchProgress(dto))
    }
}

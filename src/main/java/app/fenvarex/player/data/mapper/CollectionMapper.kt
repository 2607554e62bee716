package app.fenvarex.player.data.mapper

import app.fenvarex.player.CollectionDetail
import app.fenvarex.player.CollectionItem
import app.fenvarex.player.CollectionPart
import app.fenvarex.player.MediaItem
import app.fenvarex.player.domain.model.BrowsableCollection
import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.CollectionWithMovies

/**
 * Mapper for converting Collection-related DTOs to domain models.
 *
 * Encapsulates the business logic for transforming collection data from the API
 * into domain models usable by the presentation layer.
 */
object CollectionMapper {

    /**
     * Extract movies from a CollectionDetail DTO.
     * Prefers 'parts' over 'availableMovies'.
     *
     * @param dto The collection detail DTO
     * @return List of movies in the collection
     */
    private fun extractMovies(dto: CollectionDetail): List<BrowsableMedia> {
        // An empty list is treated the same as null, so an empty 'parts' falls through to
        // 'availableMovies' rather than yielding no movies.
        val parts = dto.parts
        val availableMovies = dto.availableMovies

        return when {
            !parts.isNullOrEmpty() -> parts.map { mapPartToBrowsableMedia(it) }
            !availableMovies.isNullOrEmpty() -> availableMovies.map { MediaMapper.mapToDomain(it) }
            else -> emptyList()
        }
    }

    /**
     * Convert a CollectionPart to a BrowsableMedia domain model.
     *
     * Business logic:
     * - Prioritizes mediaId over tmdbId
     * - Passes the RottenTomatoes DTO on for conversion by MediaMapper
     * - Falls back to defaults for blank or missing fields
     */
    private fun mapPartToBrowsableMedia(part: CollectionPart): BrowsableMedia {
        // Determine effective ID (prefer mediaId, fallback to tmdbId)
        val effectiveMediaId = part.mediaId.takeIf { it != 0 }
            ?: part.tmdbId.takeIf { it != 0 }
            ?: -1

        // The tmdbId falls back to the raw mediaId, not to -1. With mediaId 0 and tmdbId 0 the
        // result is mediaId -1 and tmdbId 0. With mediaId 550 and tmdbId 0 both become 550.
        val effectiveTmdbId = part.tmdbId.takeIf { it != 0 } ?: part.mediaId

        // The mediaType is fixed to "movie", so MediaMapper applies the movie watched threshold to
        // every collection part.
        val dto = MediaItem(
            mediaId = effectiveMediaId,
            tmdbId = effectiveTmdbId,
            name = part.name.takeIf { it.isNotBlank() } ?: "Unknown",
            year = part.year?.takeIf { it.isNotBlank() } ?: "",
            mediaType = "movie",
            posterPath = part.posterPath,
            backdropPath = part.backdropPath,
            duration = null, // Collection parts don't have duration
            genres = "",
            rating = "",
            isBookmarked = part.isBookmarked ?: false,
            rottenTomatoes = part.rottenTomatoes,
        )

        // Routing through MediaMapper gives parts the same watchlist, watch progress and Rotten
        // Tomatoes handling as any other media item.
        return MediaMapper.mapToDomain(dto)
    }

    /**
     * Map CollectionDetail DTO to CollectionWithMovies domain model.
     *
     * @param dto The collection detail DTO from API
     * @return Domain model with processed movie list
     */
    fun mapDetailToDomain(dto: CollectionDetail): CollectionWithMovies = CollectionWithMovies(
        id = dto.id,
        name = dto.name,
        posterPath = dto.posterPath,
        backdropPath = dto.backdropPath,
        movies = extractMovies(dto)
    )

    /**
     * Map CollectionItem DTO to BrowsableCollection domain model.
     *
     * @param dto The collection item DTO from API
     * @return Domain model for browsing
     */
    fun mapToDomain(dto: CollectionItem): BrowsableCollection = BrowsableCollection(
        id = dto.id,
        name = dto.name,
        posterPath = dto.posterPath,
        backdropPath = dto.backdropPath,
        itemCount = dto.availableCount
    )

    /**
     * Map a list of CollectionItem DTOs to BrowsableCollection domain models.
     *
     * @param dtos List of collection item DTOs
     * @return List of domain models
     */
    fun mapToDomainList(dtos: List<CollectionItem>): List<BrowsableCollection> = dtos.map { mapToDomain(it) }
}

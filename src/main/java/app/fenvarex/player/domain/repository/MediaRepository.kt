package app.fenvarex.player.domain.repository

import app.fenvarex.player.domain.model.BrowsableMedia
import app.fenvarex.player.domain.model.Category
import app.fenvarex.player.domain.model.MediaType
import app.fenvarex.player.domain.model.SortConfig

/**
 * Every method defaults mediaType to MOVIES, so callers for any other catalog must pass it
 * explicitly or silently get movie results.
 */
interface MediaRepository {
    /**
     * Get paginated media of the given [mediaType].
     *
     * @param page The page number to fetch
     * @param pageSize Number of items per page
     * @param category Optional category filter
     * @param categoryId Optional category ID
     * @param sortConfig Optional sort configuration
     * @param mediaType Which catalog to read (defaults to MOVIES).
     * @return [Result] containing media list and pagination info
     */
    suspend fun getMedia(
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        category: String = "",
        categoryId: String = "",
        sortConfig: SortConfig? = null,
        mediaType: MediaType = MediaType.MOVIES,
    ): Result<MediaPageResult>

    /**
     * Search media by query string.
     *
     * @param query Search query
     * @param page Page number to fetch
     * @param pageSize Number of items per page
     * @param sortConfig Optional sort configuration
     * @param mediaType Which catalog to search (defaults to MOVIES).
     * @return [Result] containing media list and pagination info
     */
    suspend fun searchMedia(
        query: String,
        page: Int,
        pageSize: Int = SEARCH_PAGE_SIZE,
        category: String = "",
        categoryId: String = "",
        sortConfig: SortConfig? = null,
        mediaType: MediaType = MediaType.MOVIES,
    ): Result<MediaPageResult>

    /**
     * Add or remove media from the watchlist.
     *
     * @param media Media item to toggle
     * @return [Result] containing new watchlist state (true = added, false = removed)
     */
    suspend fun toggleWatchlist(media: BrowsableMedia): Result<Boolean>

    /**
     * Get categories of [mediaType] (defaults to MOVIES).
     *
     * @return [Result] containing list of categories
     */
    suspend fun getCategories(mediaType: MediaType = MediaType.MOVIES): Result<List<Category>>

    /**
     * Get genre filter options for [mediaType], narrowed to the selected
     * category ids.
     */
    suspend fun getGenres(
        mediaType: MediaType = MediaType.MOVIES,
        categoryIds: String = "",
    ): Result<List<Category>>

    /**
     * Browse and search use different default page sizes; changing one does not affect the other,
     * or CollectionsRepository's default.
     */
    companion object {
        const val DEFAULT_PAGE_SIZE = 105
        // Search pages default smaller than browse pages: 70 against 105.
        const val SEARCH_PAGE_SIZE = 70
    }
}

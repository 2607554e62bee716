package app.fenvarex.player.domain.repository

import app.fenvarex.player.domain.model.CollectionWithMovies

interface CollectionsRepository {
    /**
     * Get paginated collections.
     *
     * @param page The page number to fetch
     * @param pageSize Number of collections per page
     * @param searchQuery Optional search filter
     * @return [Result] containing list of collections and pagination info
     */
    suspend fun getCollections(
        page: Int,
        pageSize: Int = DEFAULT_PAGE_SIZE,
        searchQuery: String = "",
    ): Result<CollectionsPageResult>

    /**
     * Get collection detail by ID.
     */
    suspend fun getCollectionDetail(collectionId: Int): Result<CollectionWithMovies>

    companion object {
        // Used when callers omit pageSize; MediaRepository keeps its own, separate default of 105.
        const val DEFAULT_PAGE_SIZE = 100
    }
}

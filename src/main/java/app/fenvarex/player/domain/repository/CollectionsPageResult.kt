/*
 * One fetched page of collections with its paging totals.
 */
package app.fenvarex.player.domain.repository

import app.fenvarex.player.domain.model.BrowsableCollection

data class CollectionsPageResult(
    val collections: List<BrowsableCollection>,
    val totalItems: Int,
    val totalPages: Int,
    val currentPage: Int,
) {
    /**
     * Page 2 of 3 gives true; page 3 of 3 gives false.
     */
    val hasMorePages: Boolean get() = currentPage < totalPages
}

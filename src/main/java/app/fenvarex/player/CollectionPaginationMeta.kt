/*
 * Groups total item and page counts with the current page and page size.
 */
package app.fenvarex.player

data class CollectionPaginationMeta(
    val totalItems: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int,
)
